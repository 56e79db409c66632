/*
 * Measures and draws the x axis. computeAxis must run first: it stores the labels and writes the
 * rotated label size and label step into the XAxis. The label and grid passes then walk the stored
 * labels by that step. Each pass maps an index to a pixel through the Transformer and skips
 * indices outside the content.
 */
package com.zenbedex.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.zenbedex.chart.components.ChartComponent;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the x axis: its labels, vertical grid lines and axis line.
 */
public class LabelRenderer {
    protected final ViewPortHandler viewPortHandler;
    protected final XAxis xAxis;
    protected final Transformer trans;
    /**
     * Used both for measuring and for drawing, so applyLabelPaint runs before each to pick up the
     * axis text settings.
     */
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint gridPaint = new Paint();
    protected final Paint axisLinePaint = new Paint();
    /**
     * Empty until computeAxis runs, so no labels or grid lines are drawn before then.
     */
    protected List<String> xValues = new ArrayList<>();

    /** The component is the chart's x axis. */
    public LabelRenderer(ViewPortHandler viewPortHandler, ChartComponent axis, Transformer trans) {
        this.viewPortHandler = viewPortHandler;
        // Any component other than an XAxis makes this cast throw ClassCastException.
        this.xAxis = (XAxis) axis;
        this.trans = trans;
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setStyle(Paint.Style.STROKE);
    }

    protected void applyLabelPaint() {
        labelPaint.setTextSize(xAxis.getTextSize());
        labelPaint.setColor(xAxis.getTextColor());
        labelPaint.setTypeface(xAxis.getTypeface());
        // drawLabel places text by subtracting width times anchor.x from x, which needs left
        // alignment.
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Measures the widest label and keeps in the axis how many labels are skipped between two
     * drawn ones so that they fit in width pixels.
     */
    public void computeAxis(float width, List<String> xValues) {
        this.xValues = xValues != null ? xValues : new ArrayList<String>();
        applyLabelPaint();
        float widest = 0f;
        for (int i = 0; i < this.xValues.size(); i++) {
            widest = Math.max(widest, labelPaint.measureText(getLabel(i)));
        }
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float height = metrics.descent - metrics.ascent;
        // The box of the rotated label: with widest 40 at 0 degrees the width is 40, and at 90
        // degrees the width becomes the font height.
        xAxis.labelWidth = (float) Math.abs(widest * Math.cos(angle)) + (float) Math.abs(height * Math.sin(angle));
        xAxis.labelHeight = (float) Math.abs(widest * Math.sin(angle)) + (float) Math.abs(height * Math.cos(angle));

        float space = xAxis.labelWidth + xAxis.getXOffset();
        int count = this.xValues.size();
        // Labels needed divided by the available width, rounded up. 30 labels with 50 px of space
        // each in 500 px give ceil(30 * 50 / 500) = 3, so every third label is drawn. A zero width
        // or no labels leaves 1.
        xAxis.labelModulus = width > 0f && count > 0 ? Math.max(1, (int) Math.ceil(count * space / width)) : 1;
    }

    protected String getLabel(int index) {
        if (xAxis.getValueFormatter() != null) {
            return xAxis.getFormattedLabel(index);
        }
        return index >= 0 && index < xValues.size() ? xValues.get(index) : "";
    }

    public void renderAxisLabels(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelPaint();
        if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            // Above the content the anchor is the bottom centre, so the text ends over the top
            // edge; below, the top centre hangs under the bottom edge.
            drawLabels(c, viewPortHandler.contentTop() - xAxis.getYOffset(), new PointF(0.5f, 1f));
        } else {
            drawLabels(c, viewPortHandler.contentBottom() + xAxis.getYOffset(), new PointF(0.5f, 0f));
        }
    }

    /**
     * Draws every labelModulus-th label whose x lies in the content, at height pos; anchor says
     * which point of the text sits there (0.5, 0: top centre).
     */
    protected void drawLabels(Canvas c, float pos, PointF anchor) {
        float[] position = new float[2];
        int last = xValues.size() - 1;
        for (int i = 0; i <= last; i += xAxis.labelModulus) {
            position[0] = i;
            position[1] = 0f;
            trans.pointValuesToPixel(position);
            if (!viewPortHandler.isInBoundsX(position[0])) {
                continue;
            }
            String label = getLabel(i);
            float x = position[0];
            // Pulls an edge label inward so it stays inside the content: a 60 px centred label at
            // contentLeft + 10 moves to contentLeft + 30.
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float width = labelPaint.measureText(label);
                x = Math.max(x, viewPortHandler.contentLeft() + width * anchor.x);
                x = Math.min(x, viewPortHandler.contentRight() - width * (1f - anchor.x));
            }
            drawLabel(c, label, x, pos, anchor, xAxis.getLabelRotationAngle());
        }
    }

    /** Draws text so that its anchor point (fractions of its bounds) lies at x, y, rotated by angle. */
    protected void drawLabel(Canvas c, String text, float x, float y, PointF anchor, float angle) {
        Rect bounds = new Rect();
        labelPaint.getTextBounds(text, 0, text.length(), bounds);
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float width = labelPaint.measureText(text);
        float height = metrics.descent - metrics.ascent;
        // Rotation is about the anchor point, and restoring to the saved count keeps it from
        // turning later drawing.
        int save = c.save();
        c.rotate(angle, x, y);
        // ascent is negative, so the baseline sits that far below the text top: with anchor.y 0
        // the top lies at y, with 1 the bottom does.
        c.drawText(text, x - width * anchor.x, y - height * anchor.y - metrics.ascent, labelPaint);
        c.restoreToCount(save);
    }

    public void renderGridLines(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawGridLinesEnabled()) {
            return;
        }
        gridPaint.setColor(xAxis.getGridColor());
        gridPaint.setStrokeWidth(xAxis.getGridLineWidth());
        gridPaint.setPathEffect(xAxis.getGridDashPathEffect());
        float[] position = new float[2];
        // Uses the same step as the labels, so grid lines line up with the drawn labels.
        for (int i = 0; i < xValues.size(); i += xAxis.labelModulus) {
            position[0] = i;
            position[1] = 0f;
            trans.pointValuesToPixel(position);
            if (viewPortHandler.isInBoundsX(position[0])) {
                c.drawLine(position[0], viewPortHandler.contentTop(), position[0], viewPortHandler.contentBottom(), gridPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawAxisLineEnabled()) {
            return;
        }
        axisLinePaint.setColor(xAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(xAxis.getAxisLineWidth());
        float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? viewPortHandler.contentTop() : viewPortHandler.contentBottom();
        c.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, axisLinePaint);
    }
}
