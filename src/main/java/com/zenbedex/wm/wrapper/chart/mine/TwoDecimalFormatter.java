/*
 * Formats y values as percents with two decimals through NumberUtil, ignoring the axis argument. A
 * single instance is created in the static initializer and returned by getInstance.
 */
package com.zenbedex.wm.wrapper.chart.mine;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.chart.formatter.AxisValueFormatter;

final class TwoDecimalFormatter implements AxisValueFormatter {
    @Override
    public String format(float minValue, YAxis textProvider) {
        return NumberUtil.formatPercentFixed(minValue, 2);
    }

    private static TwoDecimalFormatter instance = null;
    static {
        fixHelper.fixfunc(new int[]{16, 17});
        initInstance();
    }
    private TwoDecimalFormatter() {}
    static void initInstance() {
        instance = new TwoDecimalFormatter();
    }
    public static AxisValueFormatter getInstance() {
        return instance;
    }
}
