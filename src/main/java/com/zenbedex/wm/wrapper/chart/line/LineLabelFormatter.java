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

    @Override
    protected native String formatPrimary(String text);

    @Override
    protected native String formatSecondary(String text);
}
