package com.zenbedex.wm.wrapper.chart.line2;

import android.graphics.Canvas;
import android.graphics.Paint;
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

    /** Keeps text as the label being drawn and gives its first line. */
    private String keepLabel(String text) {
        this.text = text;
        return formatPrimary(text);
    }

    protected abstract String formatPrimary(String text);

    /**
     * Draws each shown x label in two lines: formatPrimary at pos and, where it is not empty,
     * formatSecondary one line (offset) below.
     * With avoid-first/last-clipping on, both are kept inside the content's edges.
     */
    @Override
    protected void drawLabels(final Canvas canvas, final float pos, final PointF anchor) {
        final Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        offset = metrics.descent - metrics.ascent;
        final float[] position = new float[2];
        for (int i = 0; i < xValues.size(); i += xAxis.labelModulus) {
            position[0] = i;
            position[1] = 0f;
            trans.pointValuesToPixel(position);
            if (!viewPortHandler.isInBoundsX(position[0])) {
                continue;
            }
            final String primary = keepLabel(getLabel(i));
            final String secondary = formatSecondary(text);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                final float width = Math.max(labelPaint.measureText(primary), secondary == null ? 0f : labelPaint.measureText(secondary));
                position[0] = Math.max(position[0], viewPortHandler.contentLeft() + width * anchor.x);
                position[0] = Math.min(position[0], viewPortHandler.contentRight() - width * (1f - anchor.x));
            }
            drawLabel(canvas, primary, position[0], pos, anchor, xAxis.getLabelRotationAngle());
            if (secondary != null && !secondary.isEmpty()) {
                drawLabel(canvas, secondary, position[0], pos + offset, anchor, xAxis.getLabelRotationAngle());
            }
        }
    }

    protected abstract String formatSecondary(String text);
}
