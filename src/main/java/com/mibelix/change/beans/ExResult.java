/*
 * Plain holder for a single transaction number, with no change notification.
 */
package com.mibelix.change.beans;

public class ExResult {
    long txnNo;

    public long getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(long txnNo) {
        this.txnNo = txnNo;
    }
}
