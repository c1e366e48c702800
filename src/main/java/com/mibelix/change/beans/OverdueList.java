package com.mibelix.change.beans;

/**
 * One page of overdue orders (overdueOrderList).
 */
public class OverdueList extends PageList<Overdue> {
}
