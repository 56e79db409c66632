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
 * X-axis renderer with its own label layout and drawing.
 */
public class MineSeriesRenderer extends XAxisRenderer {
    static {
        fixHelper.fixfunc(new int[]{334, 335, 336});
    }

    /**
     * Arguments go to XAxisRenderer unchanged.
     */
    public MineSeriesRenderer(ViewPort textProvider, XAxis style, Transformer lineChartConfig) {
        super(textProvider, style, lineChartConfig);
    }

    @Override
    public native void computeAxis(float width, List<String> xLabels);

    @Override
    protected native void drawAxisLabels(Canvas canvas, float width, PointF point);
}
