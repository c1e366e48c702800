package com.mibelix.change.beans;

/**
 * A free swap package granted to the user (userFreePackageDetailList).
 */
public class Fswap {

    private String name;
    private int validDays;

    public String getName() {
        return name;
    }

    public int getValidDays() {
        return validDays;
    }
}
