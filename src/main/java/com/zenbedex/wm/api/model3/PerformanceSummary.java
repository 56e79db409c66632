/*
 * One side of a model comparison: a currency, the drs list of DailyReturn points, and
 * since-inception figures for return, FX return in HKD and USD, maximum drawdown and volatility,
 * each as a string. getDailyReturn and getPoints return the same list, so every reader shares one
 * object.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class PerformanceSummary implements JsonSerializable {

    private String currency;

    @c_2(a = "drs")
    private List<DailyReturn> dailyReturn;

    /**
     * FX return is held once per currency, HKD and USD, each from its own key; there is no general
     * per-currency map.
     */
    @c_2(a = "fxreturnsinceinceptionhkd")
    private String fxReturnSinceInceptionHkd;

    @c_2(a = "fxreturnsinceinceptionusd")
    private String fxReturnSinceInceptionUsd;

    @c_2(a = "maxdrawdownsinceinception")
    private String maxDrawdownSinceInception;

    @c_2(a = "orderby")
    private String orderBy;

    @c_2(a = "returnsinceinception")
    private String returnSinceInception;

    @c_2(a = "volatilitysinceinception")
    private String volatilitySinceInception;

    static {
        fixHelper.fixfunc(new int[]{12203, 12204, 12205, 12206, 12207, 12208, 12209});
    }

    public String getCurrency() {
        return currency;
    }

    public List<DailyReturn> getDailyReturn() {
        return dailyReturn;
    }

    /**
     * The daily returns as the points of a chart series.
     */
    public List<DailyReturn> getPoints() {
        return dailyReturn;
    }

    public String getFxReturnSinceInceptionHkd() {
        return fxReturnSinceInceptionHkd;
    }

    public String getFxReturnSinceInceptionUsd() {
        return fxReturnSinceInceptionUsd;
    }

    public String getMaxDrawdownSinceInception() {
        return maxDrawdownSinceInception;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getReturnSinceInception() {
        return returnSinceInception;
    }
}
