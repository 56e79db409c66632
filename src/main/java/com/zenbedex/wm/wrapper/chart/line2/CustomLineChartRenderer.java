package com.zenbedex.wm.wrapper.chart.line2;

import android.graphics.Canvas;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.ChartAnimator;
import com.zenbedex.chart.charts.linechart.LineRenderer;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPortHandler;

/**
 * A LineRenderer subclass whose own logic is native. The constructor hands its arguments straight
 * to the superclass.
 */
public class CustomLineChartRenderer extends LineRenderer {
    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16167, 16168, 16169});
    }

    public CustomLineChartRenderer(final ViewPortHandler viewPortHandler,
                                   final ChartAnimator animator, final Transformer trans) {
        super(viewPortHandler, animator, trans);
    }

    private native boolean a(final float[] bounds, final int index);

    @Override
    protected native void a(final Canvas canvas, final float lineWidth, final float[] bounds, final float phaseY);
}
