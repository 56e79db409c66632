/*
 * Formats y values as whole percents through NumberUtil and ignores the axis argument, which is
 * why PointLabelRenderer can pass null. A single instance is made in the static initializer and
 * returned by getInstance.
 */
package com.zenbedex.wm.wrapper.chart.render;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.chart.formatter.AxisValueFormatter;

final class WholeNumberFormatter implements AxisValueFormatter {
    @Override
    public String format(float minValue, YAxis textProvider) {
        return NumberUtil.formatPercentFixed(minValue, 0);
    }

    private static WholeNumberFormatter instance = null;
    static {
        fixHelper.fixfunc(new int[]{8285, 8286});
        initInstance();
    }
    private WholeNumberFormatter() {}
    static void initInstance() {
        instance = new WholeNumberFormatter();
    }
    public static AxisValueFormatter getInstance() {
        return instance;
    }
}
