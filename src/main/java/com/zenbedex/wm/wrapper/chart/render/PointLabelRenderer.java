/*
 * Adds a highlighted point's labels to the evenly spread x labels of SeriesRenderer.
 * LineSeriesRenderer.drawPoint fills values with each series' value at the point and sets label to
 * that point's x label. renderAxisLabels then draws the usual row with that label blanked, repeats
 * it in a filled box under the cross, writes the first value beside the point and puts the label
 * and all values in a caption at the top right. With no label or no values, these extra drawings
 * are skipped.
 */
package com.zenbedex.wm.wrapper.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPort;
import com.zenbedex.chart.utils.ViewPortHandler;

import java.util.List;
import java.util.Locale;

/** 在十字交叉中心点 显示label */
public class PointLabelRenderer extends SeriesRenderer {
    /**
     * pattern and precision stay unset until the first drawCaption call.
     */
    private String pattern;
    private int precision;
    /**
     * LineSeriesRenderer replaces this list when point 0 is drawn or when it is null, then appends
     * one value per point; values.get(0) belongs to the first series.
     */
    protected List<Float> values;

    static {
        fixHelper.fixfunc(new int[]{7879, 7880, 7881, 7882, 7883, 7884, 7885});
    }

    public PointLabelRenderer(ViewPort textProvider, XAxis style, Transformer lineChartConfig) {
        super(textProvider, style, lineChartConfig);
    }

    /** While a point is highlighted its x label shows in the box under the cross instead of in the row. */
    @Override
    protected String formatLabel(String text) {
        // Blanking the label in the row keeps it from being written twice, since drawLabel draws
        // it in the box.
        return label != null && label.equals(text) ? "" : super.formatLabel(text);
    }

    @Override
    protected void drawAxisLabels(Canvas canvas, float pos, PointF anchor) {
        super.drawAxisLabels(canvas, pos, anchor);
        // The box is drawn after the row, so it is painted over any row label it overlaps.
        drawLabel(canvas, pos, anchor);
    }

    /** Writes the first series' value beside the centre of the cross. */
    protected void drawLabels(Canvas canvas) {
        // The point's x index is found by matching the label text, so with duplicate labels the
        // first match is used.
        final int index = label != null ? xValues.indexOf(label) : -1;
        if (index < 0 || values == null || values.isEmpty()) {
            return;
        }
        final float[] position = {index, values.get(0)};
        trans.pointValuesToPixel(position);
        final String text = WholeNumberFormatter.getInstance().format(values.get(0), null);
        final float pad = ViewPortHandler.dpToPx(4f);
        final float width = labelPaint.measureText(text);
        // The text goes right of the point unless it would pass the content's right edge. With the
        // point at x 300, pad 4, width 40 and a right edge at 320, 344 > 320, so the text starts
        // at 256.
        final float x = position[0] + pad + width > viewPortHandler.contentRight() ? position[0] - pad - width : position[0] + pad;
        canvas.drawText(text, x, position[1] - pad, labelPaint);
    }

    /** Draws the highlighted x label in a box under the cross, kept inside the content. */
    protected void drawLabel(Canvas canvas, float pos, PointF anchor) {
        final int index = label != null ? xValues.indexOf(label) : -1;
        if (index < 0) {
            return;
        }
        final float[] position = {index, 0f};
        trans.pointValuesToPixel(position);
        final String text = super.formatLabel(label);
        final float pad = ViewPortHandler.dpToPx(2f);
        final float width = labelPaint.measureText(text);
        final Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        final float left = Math.max(viewPortHandler.contentLeft(),
                Math.min(position[0] - width / 2f, viewPortHandler.contentRight() - width));
        // The box top is pos moved up by anchor.y times the text height, so the box lines up like
        // a row label with the same anchor.
        final float top = pos - (metrics.descent - metrics.ascent) * anchor.y;
        final Paint box = new Paint();
        box.setColor(labelPaint.getColor());
        canvas.drawRect(left - pad, top - pad, left + width + pad, top + metrics.descent - metrics.ascent + pad, box);
        // The paint is shared with the row labels, so its colour is switched to white for the box
        // text and restored afterwards.
        final int color = labelPaint.getColor();
        labelPaint.setColor(Color.WHITE);
        canvas.drawText(text, left, top - metrics.ascent, labelPaint);
        labelPaint.setColor(color);
    }

    /** Writes the highlighted label and every series' value there at the top right of the content. */
    private void drawCaption(Canvas canvas) {
        if (pattern == null) {
            pattern = "%s  %s";
            precision = 2;
        }
        if (label == null || values == null || values.isEmpty()) {
            return;
        }
        final StringBuilder numbers = new StringBuilder();
        for (Float value : values) {
            // Values are joined by two spaces, each formatted as a percent with precision
            // decimals.
            numbers.append(numbers.length() > 0 ? "  " : "").append(NumberUtil.formatPercentFixed(value, precision));
        }
        final String text = String.format(Locale.getDefault(), pattern, super.formatLabel(label), numbers);
        // The caption is right-aligned at the content's right edge; subtracting the ascent, which
        // is negative, puts the text's top at the content top.
        canvas.drawText(text, viewPortHandler.contentRight() - labelPaint.measureText(text),
                viewPortHandler.contentTop() - labelPaint.getFontMetrics().ascent, labelPaint);
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {
        super.renderAxisLabels(canvas);
        // The value and caption are drawn after the row and the box, so they lie on top of both.
        drawLabels(canvas);
        drawCaption(canvas);
    }
}
