/*
 * Collects the funds that share one asset name and keeps a running sum of their holdings as its
 * price.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class PriceRecord {


    private String name;
    private double price;

    private List<Fund> trades;

    static {
        fixHelper.fixfunc(new int[]{3045, 3046, 3047, 3048});
    }

    public PriceRecord(String name) {
        this.name = name;
        this.trades = new ArrayList<>();
    }

    public String getName() {
        return name;
    }
    /**
     * Each call adds the fund's holdings to price, which starts at 0, so adding the same fund
     * twice counts it twice.
     */
    public void addTrade(Fund fund) {
        trades.add(fund);
        price += fund.getHoldings();
    }
    public double getPrice() {
        return price;
    }
}
