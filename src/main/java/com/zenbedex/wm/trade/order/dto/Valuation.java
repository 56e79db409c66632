/*
 * A plain price holder, not based on ErrorResponse, with currency, price, rate and scale. All of
 * its setters return this, so a whole valuation can be built in one chain.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;

public class Valuation {
    private String currency;
    private double price;
    private double rate;
    /**
     * scale is only stored. Nothing in this class applies it to price or rate.
     */
    private int scale;

    static {
        fixHelper.fixfunc(new int[]{11575, 11576, 11577, 11578, 11579, 11580, 11581, 11582, 11583});
    }

    /**
     * Unset numeric fields default to 0.0 for price and rate and to 0 for scale; currency starts
     * as null.
     */
    public Valuation() {
    }

    public Valuation setPrice(double price) {
        this.price = price;
        return this;
    }

    public Valuation setScale(int scale) {
        this.scale = scale;
        return this;
    }

    public Valuation setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public double getPrice() {
        return price;
    }

    public Valuation setRate(double rate) {
        this.rate = rate;
        return this;
    }

    public double getRate() {
        return rate;
    }

    public int getScale() {
        return scale;
    }
}
