/*
 * Turns each visible series into pixel points and draws it on a canvas: a line path with an
 * optional fill, circles, value labels and highlight crosses. The per-series steps go through
 * drawnCount, which decides how many leading entries the animator's phaseX lets through, and
 * positions, which scales their values by phaseY and maps them to pixels with the chart's
 * transformer. The three paints are shared by all series and restyled before each use, so every
 * draw step sets the style and colour it needs rather than relying on an earlier call.
 */
package com.zenbedex.chart.charts.linechart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.zenbedex.chart.animation.ChartAnimator;
import com.zenbedex.chart.data.Entry;
import com.zenbedex.chart.utils.ViewPort;

import java.util.List;

/**
 * Draws the series: lines (straight or cubic), fills, circles, value labels and the highlight
 * cross. phaseX says how much of each line is drawn, phaseY how far values have grown from the
 * bottom of the axis.
 */
public class LineDataRenderer {
    protected final LineDataProvider chart;
    protected final ChartAnimator animator;
    protected final ViewPort viewPortHandler;
    /**
     * Used for both fills and strokes, so its style, colour and alpha are set again in each draw
     * step.
     */
    protected final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineDataRenderer(LineDataProvider chart, ChartAnimator animator, ViewPort viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        highlightPaint.setStyle(Paint.Style.STROKE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The number of entries drawn under the current phaseX. */
    protected int drawnCount(LineSeries set) {
        // Example: 10 entries at phaseX 0.25 give ceil(2.5) = 3 entries; phaseX 0 gives 0, and the
        // min keeps a phaseX above 1 from running past the list.
        return Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * animator.getPhaseX()));
    }

    /** Pixel x, y pairs of the first count entries, values scaled by phaseY from the axis bottom. */
    protected float[] positions(LineSeries set, int count) {
        float base = chart.getYChartMin();
        // Flat layout: entry i puts its x at 2i and its y at 2i + 1, which is the indexing every
        // caller uses.
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntries().get(i);
            pts[i * 2] = e.getXIndex();
            // The value grows from the axis bottom rather than from zero. With base 0 and value
            // 10, phaseY 0.5 gives 5 and phaseY 0 puts every point on the bottom.
            pts[i * 2 + 1] = base + (e.getVal() - base) * animator.getPhaseY();
        }
        // The value pairs are converted to pixels in the same array, which is then returned.
        chart.getTransformer().pointValuesToPixel(pts);
        return pts;
    }

    public void drawData(Canvas c) {
        for (LineSeries set : chart.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, LineSeries set) {
        int count = drawnCount(set);
        // With nothing drawn there is no first point for moveTo, and pts[0] would be out of range.
        if (count == 0) {
            return;
        }
        float[] pts = positions(set, count);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < count; i++) {
            if (set.isDrawCubicEnabled()) {
                // The first control point goes from the previous point along the direction from
                // point i-2 to point i, with the index clamped at 0 for the first segment.
                float prevDx = (pts[i * 2] - pts[Math.max(i - 2, 0) * 2]) * set.getCubicIntensity();
                float prevDy = (pts[i * 2 + 1] - pts[Math.max(i - 2, 0) * 2 + 1]) * set.getCubicIntensity();
                // The next index is clamped to the last drawn point, so the final segment uses its
                // own end point as the far neighbour.
                int next = Math.min(i + 1, count - 1);
                float curDx = (pts[next * 2] - pts[(i - 1) * 2]) * set.getCubicIntensity();
                float curDy = (pts[next * 2 + 1] - pts[(i - 1) * 2 + 1]) * set.getCubicIntensity();
                // Example at intensity 0.2 with x at 0, 10, 20 and i = 1: prevDx = (10 - 0) * 0.2
                // = 2 and curDx = (20 - 0) * 0.2 = 4, so the control x values are 2 and 6.
                path.cubicTo(pts[(i - 1) * 2] + prevDx, pts[(i - 1) * 2 + 1] + prevDy,
                        pts[i * 2] - curDx, pts[i * 2 + 1] - curDy, pts[i * 2], pts[i * 2 + 1]);
            } else {
                path.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
        }

        if (set.isDrawFilledEnabled()) {
            // Without a fill formatter the fill reaches down to the bottom of the y axis.
            float fillValue = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, chart) : chart.getYChartMin();
            // Only the y of this pair is read after conversion; the x of 0 is a placeholder.
            float[] fill = {0f, fillValue};
            chart.getTransformer().pointValuesToPixel(fill);
            // The fill works on a copy, so the stroke path drawn afterwards does not gain the
            // closing edges.
            Path fillPath = new Path(path);
            // The outline is closed by dropping from the last drawn point to the fill line and
            // running back under the first point.
            fillPath.lineTo(pts[(count - 1) * 2], fill[1]);
            fillPath.lineTo(pts[0], fill[1]);
            fillPath.close();
            renderPaint.setStyle(Paint.Style.FILL);
            renderPaint.setColor(set.getFillColor());
            // Alpha is set after the colour because setColor replaces the paint's alpha as well.
            renderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fillPath, renderPaint);
        }

        // The stroke is drawn after the fill so the line stays visible on top of it.
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setColor(set.getColor());
        renderPaint.setStrokeWidth(set.getLineWidth());
        c.drawPath(path, renderPaint);
    }

    public void drawExtras(Canvas c) {
        for (LineSeries set : chart.getDataSets()) {
            if (set.isVisible() && set.isDrawCirclesEnabled() && set.getEntryCount() > 0) {
                // Only the points the animation has reached get circles, in step with the drawn
                // line.
                drawExtras(c, positions(set, drawnCount(set)), set);
            }
        }
    }

    /** Draws a circle on each point of set that lies in the content. */
    protected void drawExtras(Canvas c, float[] positions, LineSeries set) {
        renderPaint.setStyle(Paint.Style.FILL);
        renderPaint.setColor(set.getColor());
        for (int i = 0; i + 1 < positions.length; i += 2) {
            // Points scrolled or zoomed outside the content area are skipped.
            if (viewPortHandler.isInBounds(positions[i], positions[i + 1])) {
                c.drawCircle(positions[i], positions[i + 1], set.getCircleRadius(), renderPaint);
            }
        }
    }

    /** Writes the value above each point whose x index lies in from..to, for series that show values. */
    public void renderLabels(Canvas c, int from, int to) {
        // Value labels share the left axis's text size and formatter.
        valuePaint.setTextSize(chart.getAxisLeft().getTextSize());
        for (LineSeries set : chart.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            valuePaint.setColor(set.getColor());
            int count = drawnCount(set);
            float[] pts = positions(set, count);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntries().get(i);
                // The range check is inclusive at both ends and compares x indexes, not positions
                // in the entry list.
                if (e.getXIndex() >= from && e.getXIndex() <= to) {
                    c.drawText(chart.getAxisLeft().getFormattedValue(e.getVal()), pts[i * 2],
                            pts[i * 2 + 1] - set.getCircleRadius() * 2f, valuePaint);
                }
            }
        }
    }

    /** Draws a cross through each highlighted point. */
    public void drawHighlighted(Canvas c, Highlight[] highlights) {
        List<LineSeries> sets = chart.getDataSets();
        for (Highlight h : highlights) {
            // Null entries and indexes past the end of the series list are skipped instead of
            // failing.
            if (h == null || h.getDataSetIndex() >= sets.size()) {
                continue;
            }
            LineSeries set = sets.get(h.getDataSetIndex());
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            // The highlight's own value is used here, so the cross is not scaled by phaseY.
            float[] pt = {h.getXIndex(), h.getValue()};
            chart.getTransformer().pointValuesToPixel(pt);
            highlightPaint.setColor(set.getHighlightColor());
            // Example: a 2 px line gives a 2 px cross, since 2 / 2 + 1 = 2.
            highlightPaint.setStrokeWidth(set.getLineWidth() / 2f + 1f);
            // The vertical stroke spans the full content height and the horizontal stroke below it
            // spans the full content width.
            c.drawLine(pt[0], viewPortHandler.contentTop(), pt[0], viewPortHandler.contentBottom(), highlightPaint);
            c.drawLine(viewPortHandler.contentLeft(), pt[1], viewPortHandler.contentRight(), pt[1], highlightPaint);
        }
    }
}
