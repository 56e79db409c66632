/*
 * Draws the y axis beside the content: horizontal grid lines, a vertical axis line on the
 * content's left edge, and right-aligned labels. labelPositions maps each value in axis.entries to
 * a pixel y with the transformer, and both the grid lines and the labels are placed on those
 * positions. getRequiredWidth measures the same label texts so the content can leave room for
 * them. renderAxisLabels must run before drawYLabels, because it stores the axis in a field that
 * drawYLabels reads.
 */
package com.zenbedex.chart.charts.linechart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPortHandler;

/**
 * Draws the y axis: horizontal grid lines, axis line and the labels to the left of the content.
 * Labels fade in with the animator's phaseY.
 */
public class LineRenderer {
    protected final ViewPortHandler viewPortHandler;
    protected final ChartAnimator animator;
    protected final Transformer trans;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint gridPaint = new Paint();
    protected final Paint axisLinePaint = new Paint();
    /**
     * Set by renderAxisLabels and read by drawYLabels, which takes no axis argument.
     */
    protected AxisLabel axis;

    public LineRenderer(ViewPortHandler viewPortHandler, ChartAnimator animator, Transformer trans) {
        this.viewPortHandler = viewPortHandler;
        this.animator = animator;
        this.trans = trans;
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Pixel x, y pairs of the axis labels (x is unused). */
    protected float[] labelPositions(AxisLabel axis) {
        // The x slots stay 0; only the odd slots hold the label values that the transformer turns
        // into pixel y.
        float[] positions = new float[axis.entries.length * 2];
        for (int i = 0; i < axis.entries.length; i++) {
            positions[i * 2 + 1] = axis.entries[i];
        }
        trans.pointValuesToPixel(positions);
        return positions;
    }

    /** The width the labels need to the left of the content. */
    public float getRequiredWidth(AxisLabel axis) {
        // A hidden axis or one without labels takes no space.
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setTypeface(axis.getTypeface());
        float widest = 0f;
        for (int i = 0; i < axis.entries.length; i++) {
            widest = Math.max(widest, labelPaint.measureText(axis.getFormattedLabel(i)));
        }
        // The xOffset is added once on each side of the widest label. For example, a 30 px label
        // with a 5 px offset needs 40 px.
        return widest + axis.getXOffset() * 2f;
    }

    public void renderGridLines(Canvas c, AxisLabel axis) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());
        gridPaint.setPathEffect(axis.getGridDashPathEffect());
        float[] positions = labelPositions(axis);
        // Starting at 1 and stepping by 2 visits only the y values.
        for (int i = 1; i < positions.length; i += 2) {
            // Each grid line runs across the whole content width at one label's height.
            c.drawLine(viewPortHandler.contentLeft(), positions[i], viewPortHandler.contentRight(), positions[i], gridPaint);
        }
    }

    public void renderAxisLine(Canvas c, AxisLabel axis) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) {
            return;
        }
        axisLinePaint.setColor(axis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());
        // The axis line sits on the content's left edge, from the top to the bottom of the
        // content.
        c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentLeft(),
                viewPortHandler.contentBottom(), axisLinePaint);
    }

    public void renderAxisLabels(Canvas c, AxisLabel axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        this.axis = axis;
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        // Right alignment at contentLeft minus xOffset leaves that gap between each label's end
        // and the content.
        drawYLabels(c, viewPortHandler.contentLeft() - axis.getXOffset(), labelPositions(axis), animator.getPhaseY());
    }

    /**
     * Draws label i right-aligned at fixedPosition, centred on positions[2i + 1], with its alpha
     * scaled by phaseY.
     */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float phaseY) {
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        // Shifts the baseline so the text is vertically centred on the value. With ascent -10 and
        // descent 3 the offset is 3.5.
        float offset = -(metrics.ascent + metrics.descent) / 2f;
        // phaseY is clamped to 0..1 before scaling, so phaseY 0.5 gives alpha 127 and values
        // beyond the range give 0 or 255.
        labelPaint.setAlpha((int) (Math.max(0f, Math.min(1f, phaseY)) * 255));
        for (int i = 0; i < axis.entries.length; i++) {
            c.drawText(axis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, labelPaint);
        }
    }
}
