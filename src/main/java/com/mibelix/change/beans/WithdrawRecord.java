package com.mibelix.change.beans;

/**
 * One page of withdrawals (withdrawRecord).
 */
public class WithdrawRecord extends PageList<Withdraw> {
}
