package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.RecommendedFund;

/**
 * One Fund with a weight, a ratio, a count and a Consumer parent. setParent and setFund return
 * Series for chaining; setWeight, setCount and setRatio return void.
 */
public class Series extends ErrorResponse {
    private Fund fund;
    private double weight;
    private double ratio;

    private int count;

    private Consumer<Series> parent;

    static {
        fixHelper.fixfunc(new int[]{2345, 2346, 2347, 2348, 2349, 2350, 2351, 2352, 2353, 2354, 2355, 2356});
    }

    public Series(int errno, int id) {

    }

    public native Series setParent(Consumer<Series> parent);

    public native Series setFund(Fund fund);

    public native Fund getFund();

    public native void setWeight(double weight);

    public native void setCount(int count);

    public native Consumer<Series> getParent();

    public native void setRatio(double ratio);

    public native double getWeight();

    public native int getCount();

    public native double getRatio();

    public native RecommendedFund getPosition();
}
