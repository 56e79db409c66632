package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;

/**
 * Setters return this for chaining. Until set, price and rate are 0.0, scale is 0 and currency is
 * null.
 */
public class Valuation {
    private String currency;
    private double price;
    private double rate;
    private int scale;

    static {
        fixHelper.fixfunc(new int[]{11575, 11576, 11577, 11578, 11579, 11580, 11581, 11582, 11583});
    }

    public Valuation() {
    }

    public native Valuation setPrice(double price);

    public native Valuation setScale(int scale);

    public native Valuation setCurrency(String currency);

    public native String getCurrency();

    public native double getPrice();

    public native Valuation setRate(double rate);

    public native double getRate();

    public native int getScale();
}
