/*
 * Holds one compensation item, its id, amount and description, read through getters only.
 */
package com.mibelix.change.beans;

/**
 * A lost-battery compensation to pay (getUserBatteryCompensation).
 */
public class Diu {

    private int id;
    private float amount;
    private String description;

    public int getId() {
        return id;
    }

    public float getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }
}
