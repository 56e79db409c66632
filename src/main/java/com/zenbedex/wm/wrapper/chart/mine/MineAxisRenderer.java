/*
 * Draws the y labels, grid lines and end markers of the MineLineRenderer chart on top of the base
 * line drawing. renderLabels turns each y-axis entry into a pixel row, draws a grid line across
 * the content there and writes its label inside the left edge, then lets the base class draw the
 * x-indexed values. drawExtras marks the first and last points with dots, drops a guide line from
 * the last point to the fill line and prints that point's label and value above it. Both entry
 * points call prepare before drawing, because the paints, icons and unit are made there.
 */
package com.zenbedex.wm.wrapper.chart.mine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextPaint;

import com.ali.fixHelper;
import com.zenbedex.chart.animation.ChartAnimator;
import com.zenbedex.chart.charts.linechart.AxisLabel;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineDataRenderer;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.chart.utils.ViewPort;
import com.zenbedex.chart.data.Entry;
import com.zenbedex.chart.utils.ViewPortHandler;
import com.zenbedex.wm.wrapper.chart.line2.ChartColors;

import java.util.List;

// 坐标数据绘制
public class MineAxisRenderer extends LineDataRenderer {
    /**
     * labels is refreshed from the chart on every prepare call; the paints, icons and unit are set
     * once, on the first prepare, and are null before it.
     */
    protected List<String> labels;
    protected Paint gridPaint;
    protected TextPaint labelPaint;

    private Drawable startIcon, endIcon;
    private String unit;

    static {
        fixHelper.fixfunc(new int[]{408, 409, 410, 411, 412});
    }

    public MineAxisRenderer(LineDataProvider chart, ChartAnimator chartConfig, ViewPort resources) {
        super(chart, chartConfig, resources);
    }

    /** Writes y label labelIndex inside the chart at its left edge, just above its grid line (below the top one). */
    protected void drawLabel(Canvas canvas, int labelIndex, AxisLabel yLabel) {
        // Only y matters here: x is 0, and after the transform point[1] holds the pixel row of
        // this label's value.
        final float[] point = {0f, yLabel.entries[labelIndex]};
        chart.getTransformer().pointValuesToPixel(point);
        String text = yLabel.getFormattedLabel(labelIndex);
        // The check keeps a unit already present in the formatted text from being doubled; unit
        // must already have been set by prepare.
        if (!text.endsWith(unit)) {
            text += unit;
        }
        final Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        final float pad = ViewPortHandler.dpToPx(2f);
        // ascent is negative, so baseline + ascent is the text's top. The label sits pad above its
        // line, and if that top would pass the content top, as it can for the highest grid line,
        // the label moves to sit pad below the line instead.
        float baseline = point[1] - pad - metrics.descent;
        if (baseline + metrics.ascent < viewPortHandler.contentTop()) {
            baseline = point[1] + pad - metrics.ascent;
        }
        canvas.drawText(text, viewPortHandler.contentLeft() + pad, baseline, labelPaint);
    }

    protected void drawLabelAt(Canvas canvas, float[] bounds, int len, AxisLabel yLabel) {
        for (int i = 0; i < len; i++) {
            // bounds holds x,y pixel pairs, so the row of label i is at i * 2 + 1, and each line
            // spans the full content width.
            canvas.drawLine(viewPortHandler.contentLeft(), bounds[i * 2 + 1], viewPortHandler.contentRight(),
                    bounds[i * 2 + 1], gridPaint);
            drawLabel(canvas, i, yLabel);
        }
    }

    /**
     * Marks the first point with startIcon and the last with endIcon, drops a line from the last
     * point to the fill line and writes its label and value above it.
     */
    @Override
    protected void drawExtras(Canvas canvas, float[] bounds, LineSeries chartAxis) {
        prepare();
        // bounds holds one x,y pair per point, so 6 values give 3 points and last 2; an empty
        // array gives -1, and nothing is drawn.
        final int last = bounds.length / 2 - 1;
        if (last < 0) {
            return;
        }
        final int radius = (int) ViewPortHandler.dpToPx(4f);
        // MineMinYResolver finds the fill line in value space, and the transform turns it into a
        // pixel row so the guide line ends there.
        final float[] base = {0f, MineMinYResolver.getInstance().getFillLinePosition(chartAxis, chart)};
        chart.getTransformer().pointValuesToPixel(base);
        canvas.drawLine(bounds[last * 2], bounds[last * 2 + 1], bounds[last * 2], base[1], gridPaint);
        // Each icon is a circle of the given radius centred on its point; the int casts truncate
        // the pixel centre.
        startIcon.setBounds((int) bounds[0] - radius, (int) bounds[1] - radius, (int) bounds[0] + radius, (int) bounds[1] + radius);
        startIcon.draw(canvas);
        endIcon.setBounds((int) bounds[last * 2] - radius, (int) bounds[last * 2 + 1] - radius,
                (int) bounds[last * 2] + radius, (int) bounds[last * 2 + 1] + radius);
        endIcon.draw(canvas);

        // The entry at last supplies the x label; an x index outside labels leaves only the value
        // in the text.
        final Entry entry = chartAxis.getEntries().get(last);
        final String label = entry.getXIndex() < labels.size() ? labels.get(entry.getXIndex()) + " " : "";
        final String text = label + chart.getAxisLeft().getFormattedValue(entry.getVal());
        final float width = labelPaint.measureText(text);
        // The text is centred on the last point but clamped, so it neither starts left of the
        // content nor runs past its right edge.
        final float x = Math.max(viewPortHandler.contentLeft(), Math.min(bounds[last * 2] - width / 2f, viewPortHandler.contentRight() - width));
        // The baseline sits two radii above the point, which keeps the text clear of the end icon.
        canvas.drawText(text, x, bounds[last * 2 + 1] - radius * 2, labelPaint);
    }

    /** Draws the y labels and their grid lines inside the chart, then the values of x indices from..to. */
    @Override
    public void renderLabels(Canvas canvas, int from, int to) {
        prepare();
        final AxisLabel axis = chart.getAxisLeft();
        // Only the odd slots get values; the even x slots stay 0, since only the rows are needed.
        final float[] bounds = new float[axis.entries.length * 2];
        for (int i = 0; i < axis.entries.length; i++) {
            bounds[i * 2 + 1] = axis.entries[i];
        }
        chart.getTransformer().pointValuesToPixel(bounds);
        drawLabelAt(canvas, bounds, axis.entries.length, axis);
        // super runs after the grid, so whatever the base class draws here lies on top of the grid
        // lines.
        super.renderLabels(canvas, from, to);
    }

    /** Makes the paints and icons on first use and takes the chart's current x labels. */
    private void prepare() {
        // A null labelPaint marks the first call; all paints, both icons and the unit are made
        // together, so they are either all set or all unset.
        if (labelPaint == null) {
            labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setColor(ChartColors.TEXT_LIGHT);
            // The text size is copied from the left axis, so the inside labels match the axis
            // style.
            labelPaint.setTextSize(chart.getAxisLeft().getTextSize());
            gridPaint = new Paint();
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setColor(ChartColors.DIVIDER);
            gridPaint.setStrokeWidth(1f);
            final ShapeDrawable start = new ShapeDrawable(new OvalShape());
            start.getPaint().setColor(ChartColors.TEXT_LIGHT);
            startIcon = start;
            final ShapeDrawable end = new ShapeDrawable(new OvalShape());
            end.getPaint().setColor(ChartColors.PRIMARY);
            endIcon = end;
            unit = "%";
        }
        labels = chart.getXValues();
    }
}
