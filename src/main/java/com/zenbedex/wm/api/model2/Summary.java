/*
 * Pulls the headline figures of a backtest into text fields, all as strings: title is the 10-year
 * return, subtitle the 10-year volatility and description the 1-year maximum drawback.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.model3.DailyReturn;
import com.zenbedex.wm.api.response.BacktestResponse;

import java.util.ArrayList;
import java.util.List;

public class Summary {

    private String title;
    private String subtitle;
    private String description;

    private List<DailyReturn> returns;
    private List<DailyReturn> benchmarkReturns;

    static {
        fixHelper.fixfunc(new int[]{3107, 3108, 3109, 3110});
    }

    public Summary(BacktestResponse.BacktestData data) {
        this.title = data.getReturn10Year();
        this.subtitle = data.getVolatility10Year();
        this.description = data.getMaxDrawback1Year();
        // The monthly returns list is kept by reference, and benchmarkReturns starts as a new
        // empty list. data must not be null.
        this.returns = data.getMonthlyReturns();
        this.benchmarkReturns = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }
}
