package com.zenbedex.wm.wrapper.chart.line;

import com.ali.fixHelper;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPort;
import com.zenbedex.wm.wrapper.chart.line2.BaseChartMarker;

/**
 * Marker that formats its primary and secondary text separately.
 */
public class LineLabelFormatter extends  BaseChartMarker {
    static {
        fixHelper.fixfunc(new int[]{2431, 2432, 2433});
    }

    /**
     * Arguments go to BaseChartMarker unchanged and in the same order.
     */
    public LineLabelFormatter(ViewPort textProvider, XAxis style, Transformer lineChartConfig) {
        super(textProvider, style, lineChartConfig);
    }

    /** "yyyy-MM-dd" dates show as "MM-dd"; other labels as they are. */
    @Override
    protected String formatPrimary(String text) {
        return text != null && text.matches("\\d{4}-\\d{2}-\\d{2}.*") ? text.substring(5, 10) : text;
    }

    /** The year of a "yyyy-MM-dd" date; nothing for other labels. */
    @Override
    protected String formatSecondary(String text) {
        return text != null && text.matches("\\d{4}-\\d{2}-\\d{2}.*") ? text.substring(0, 4) : "";
    }
}
