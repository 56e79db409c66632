/*
 * Links a Fund to a chosen index into its recommended funds, together with a weight, a ratio and a
 * parent Consumer, on top of the error code and id given to ErrorResponse. getPosition uses count
 * as that index, so the fund and the count together decide which RecommendedFund the series gives.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.RecommendedFund;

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
        super(errno, id);
    }

    public Series setParent(Consumer<Series> parent) {
        this.parent = parent;
        return this;
    }

    public Series setFund(Fund fund) {
        this.fund = fund;
        return this;
    }

    public Fund getFund() {
        return fund;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Consumer<Series> getParent() {
        return parent;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public double getWeight() {
        return weight;
    }

    public int getCount() {
        return count;
    }

    public double getRatio() {
        return ratio;
    }

    /**
     * The fund chosen for this slot: the count-th recommended fund, null when there is none.
     */
    public RecommendedFund getPosition() {
        // For example, with three recommended funds, count 2 gives the third one, and count 3 or
        // -1 gives null. count starts at 0, so the first fund is used until setCount runs.
        if (fund == null || fund.getRecommendedFunds() == null || count < 0 || count >= fund.getRecommendedFunds().size()) {
            return null;
        }
        return fund.getRecommendedFunds().get(count);
    }
}
