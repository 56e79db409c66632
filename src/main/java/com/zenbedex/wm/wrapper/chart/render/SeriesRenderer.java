/*
 * An x-axis renderer that shows up to five labels spread evenly from the first point to the last.
 * computeAxis decides how many fit and which indices get them. drawAxisLabels draws only those
 * indices, anchoring the two ends so they stay inside, and formatLabel cuts dates down to the day.
 * Subclasses read indexes, count and label.
 */
package com.zenbedex.wm.wrapper.chart.render;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.ali.fixHelper;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.renderer.XAxisRenderer;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPort;

import java.util.ArrayList;
import java.util.List;

public class SeriesRenderer extends XAxisRenderer {
    /**
     * The indices picked by computeAxis; null until it runs, and then isIndexVisible reports
     * nothing as visible.
     */
    protected List<Integer> indexes;
    /**
     * The x label of the highlighted point, set by LineSeriesRenderer and read by
     * PointLabelRenderer.
     */
    protected String label;
    protected int count;

    static {
        fixHelper.fixfunc(new int[]{8384, 8385, 8386, 8387, 8388, 8389});
    }

    public SeriesRenderer(ViewPort textProvider, XAxis style, Transformer lineChartConfig) {
        super(textProvider, style, lineChartConfig);
    }

    @Override
    public void computeAxis(float width, List<String> xLabels) {
        super.computeAxis(width, xLabels);
        final int n = xValues.size();
        final float space = xAxis.labelWidth + xAxis.getXOffset() * 2f;
        // count is capped by the number of labels, by five and by how many label widths fit. With
        // 20 labels, width 600 and space 100, it is 5; a space of zero or less falls back to n.
        count = n == 0 ? 0 : Math.max(1, Math.min(Math.min(n, 5), space > 0f ? (int) (width / space) : n));
        indexes = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            // Indices are evenly spaced and rounded, so those 20 labels get indexes 0, 5, 10, 14
            // and 19.
            indexes.add(count == 1 ? 0 : Math.round(k * (n - 1) / (float) (count - 1)));
        }
    }

    protected boolean isIndexVisible(int index) {
        return indexes != null && indexes.contains(index);
    }

    /** The first label starts at its point and the last ends at it, so neither is cut off. */
    @Override
    protected void drawAxisLabels(Canvas canvas, float pos, PointF anchor) {
        for (int i = 0; i < xValues.size(); i++) {
            if (!isIndexVisible(i)) {
                continue;
            }
            final float[] position = {i, 0f};
            trans.pointValuesToPixel(position);
            final float anchorX = count == 1 ? anchor.x : i == indexes.get(0) ? 0f : i == indexes.get(count - 1) ? 1f : 0.5f;
            drawLabel(canvas, formatLabel(getLabel(i)), position[0], pos, new PointF(anchorX, anchor.y),
                    xAxis.getLabelRotationAngle());
        }
    }

    /** Dates lose any time after "yyyy-MM-dd". */
    protected String formatLabel(String text) {
        return text != null && text.matches("\\d{4}-\\d{2}-\\d{2}.+") ? text.substring(0, 10) : text;
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {
        // With no labels, count is 0, and nothing is drawn, including the base class's drawing.
        if (count > 0) {
            super.renderAxisLabels(canvas);
        }
    }
}
