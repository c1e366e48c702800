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

    public void setName(String name) {
        this.name = name;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }
}
