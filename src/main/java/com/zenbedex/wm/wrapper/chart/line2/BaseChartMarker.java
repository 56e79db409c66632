package com.zenbedex.wm.wrapper.chart.line2;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.ali.fixHelper;
import com.zenbedex.chart.components.ChartComponent;
import com.zenbedex.chart.renderer.LabelRenderer;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPortHandler;

/**
 * Subclasses supply formatPrimary and formatSecondary. text and offset are package-private, so
 * other classes in this package can read and set them directly.
 */
public abstract class BaseChartMarker extends LabelRenderer {
    String text;

    float offset;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16213, 16214, 16215});
    }

    /**
     * All three arguments go unchanged to LabelRenderer.
     */
    public BaseChartMarker(final ViewPortHandler viewPortHandler,
                           final ChartComponent displayView,
                           final Transformer trans) {
        super(viewPortHandler, displayView, trans);
    }

    private native String c(String text);

    protected abstract String formatPrimary(String text);

    @Override
    protected native void a(final Canvas canvas, final float unit, final PointF bounds);

    protected abstract String formatSecondary(String text);
}
