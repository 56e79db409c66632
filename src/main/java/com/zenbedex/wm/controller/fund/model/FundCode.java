/*
 * Identifies a fund by an integer category and a code string, with a display name and a market.
 * category is fixed at create, while code and name can be replaced through chainable setters.
 * toString lists all four fields.
 */
package com.zenbedex.wm.controller.fund.model;

import com.ali.fixHelper;

public class FundCode {
    private int category;
    private String code;
    private String name;
    private String market;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{588, 589, 590, 591, 592, 593, 594, 595});
    }

    /**
     * Static factory for the private constructor. The name and market start as null.
     */
    public static FundCode create(int category, String code) {
        return new FundCode(category, code);
    }

    private FundCode(int category, String code) {
        this.category = category;
        this.code = code;
    }

    public int getCategory() {
        return category;
    }

    public FundCode setCode(String code) {
        this.code = code;
        return this;
    }

    public String getCode() {
        return code;
    }

    public FundCode setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getMarket() {
        return market;
    }

    @Override
    public String toString() {
        return "FundCode{category=" + category + ", code=" + code + ", name=" + name + ", market=" + market + "}";
    }
}
