package com.zenbedex.wm.wrapper.chart.render;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.ali.fixHelper;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.renderer.XAxisRenderer;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPort;

import java.util.List;

/**
 * X-axis renderer whose protected fields subclasses such as PointLabelRenderer can use.
 */
public class SeriesRenderer extends XAxisRenderer {
    protected List<Integer> indexes;
    protected String label;
    protected int count;

    static {
        fixHelper.fixfunc(new int[]{8384, 8385, 8386, 8387, 8388, 8389});
    }

    /**
     * Arguments go to XAxisRenderer unchanged.
     */
    public SeriesRenderer(ViewPort textProvider, XAxis style, Transformer lineChartConfig) {
        super(textProvider, style, lineChartConfig);
    }

    /**
     * Lays out xLabels for the given width.
     */
    @Override
    public native void computeAxis(float width, List<String> xLabels);

    protected native boolean isIndexVisible(int index);

    @Override
    protected native void drawAxisLabels(Canvas canvas, float width, PointF point);

    protected native String formatLabel(String text);

    @Override
    public native void renderAxisLabels(Canvas canvas);
}
