/*
 * Formats x-axis labels for BaseChartMarker: dated labels are cut to year and month on a single
 * line, and no second line is ever given.
 */
package com.zenbedex.wm.wrapper.chart.mine;

import com.ali.fixHelper;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPort;
import com.zenbedex.wm.wrapper.chart.line2.BaseChartMarker;

public class MineLabelFormatter extends  BaseChartMarker {
    static {
        fixHelper.fixfunc(new int[]{304, 305, 306});
    }

    public MineLabelFormatter(ViewPort textProvider, XAxis style, Transformer lineChartConfig) {
        super(textProvider, style, lineChartConfig);
    }

    /** "yyyy-MM-dd" dates show as their month, "yyyy-MM"; other labels as they are. */
    @Override
    protected String formatPrimary(String text) {
        // Only the first ten characters must match the date pattern; anything after them, such as
        // a time, is dropped along with the day. A null label stays null.
        return text != null && text.matches("\\d{4}-\\d{2}-\\d{2}.*") ? text.substring(0, 7) : text;
    }

    /** One line only. */
    @Override
    protected String formatSecondary(String text) {
        return "";
    }
}
