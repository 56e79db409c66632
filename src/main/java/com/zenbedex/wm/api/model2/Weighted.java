/*
 * Pairs a TradeItem with a numeric weight and an active flag, on top of the error code given to
 * ErrorResponse. Indicator builds these with error code 0 for each buy and each sell.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.TradeItem;

public class Weighted extends ErrorResponse {

    private TradeItem target;
    private boolean active;
    private double weight;

    static {
        fixHelper.fixfunc(new int[]{2588, 2589, 2590, 2591, 2592});
    }

    public Weighted(int errno, TradeItem target, double weight) {
        super(errno);
        this.target = target;
        this.weight = weight;
    }

    public TradeItem getTarget() {
        return target;
    }

    /**
     * active starts false; only this setter changes it, and it returns this for chaining.
     */
    public Weighted setActive(boolean active) {
        this.active = active;
        return this;
    }

    public boolean isActive() {
        return active;
    }

    public double getWeight() {
        return weight;
    }
}
