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

    public void setId(int id) {
        this.id = id;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
