package com.zenbedex.wm.wrapper.chart.mine;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.ali.fixHelper;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.renderer.XAxisRenderer;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPort;

import java.util.List;

/**
 * X-axis renderer that shifts labels by a stored offset.
 */
public class OffsetSeriesRenderer extends XAxisRenderer {

    /**
     * Private, so only computeAxis, drawOffset and drawAxisLabels can set or read it.
     */
    private float offset;

    static {
        fixHelper.fixfunc(new int[]{247, 248, 249, 250});
    }

    public OffsetSeriesRenderer(ViewPort textProvider, XAxis style, Transformer lineChartConfig) {
        super(textProvider, style, lineChartConfig);
    }

    @Override
    public native void computeAxis(float width, List<String> xLabels);

    /**
     * Draws label i at point, shifted by heightOffset.
     */
    private native void drawOffset(int i, Canvas canvas, float width, PointF point, float heightOffset);

    @Override
    protected native void drawAxisLabels(Canvas canvas, float width, PointF point);
}
