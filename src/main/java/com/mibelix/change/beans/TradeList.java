package com.mibelix.change.beans;

/**
 * One page of trades (orderList).
 */
public class TradeList extends PageList<Trade> {
}
