package com.zenbedex.wm.wrapper.chart.line2;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.ChartAnimator;
import com.zenbedex.chart.charts.linechart.LineRenderer;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPortHandler;

/**
 * A LineRenderer subclass that leaves out some y labels. The constructor hands its arguments straight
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

    /** Label index is drawn unless it is the lowest one (it would meet the x labels) or lies outside the content. */
    private boolean isLabelDrawn(final float[] bounds, final int index) {
        return index > 0 && viewPortHandler.isInBoundsY(bounds[index * 2 + 1]);
    }

    @Override
    protected void drawYLabels(final Canvas canvas, final float fixedPosition, final float[] bounds, final float phaseY) {
        final Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        final float offset = -(metrics.ascent + metrics.descent) / 2f;
        labelPaint.setAlpha((int) (Math.max(0f, Math.min(1f, phaseY)) * 255));
        for (int i = 0; i < axis.entries.length; i++) {
            if (isLabelDrawn(bounds, i)) {
                canvas.drawText(axis.getFormattedLabel(i), fixedPosition, bounds[i * 2 + 1] + offset, labelPaint);
            }
        }
    }
}
