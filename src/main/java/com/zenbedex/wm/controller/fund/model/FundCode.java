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
     * The only way to build a FundCode, since the constructor is private. Name starts null, and
     * this class declares no setter for market.
     */
    public static FundCode create(int category, String code) {
        return new FundCode(category, code);
    }

    /**
     * Category and code are stored unchecked; a null code is accepted.
     */
    private FundCode(int category, String code) {
        this.category = category;
        this.code = code;
    }

    public native int getCategory();

    public native FundCode setCode(String code);

    public native String getCode();

    public native FundCode setName(String name);

    public native String getName();

    public native String getMarket();

    @Override
    public native String toString();
}
