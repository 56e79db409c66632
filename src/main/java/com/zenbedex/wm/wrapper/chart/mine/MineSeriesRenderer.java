/*
 * Draws only the two end labels of the x axis for the MineLineRenderer chart. computeAxis sets the
 * label modulus so that only the first and last index fall on it. drawAxisLabels then places those
 * two itself: the first starts at its point and the last ends at its point.
 */
package com.zenbedex.wm.wrapper.chart.mine;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.ali.fixHelper;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.renderer.XAxisRenderer;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPort;

import java.util.List;

public class MineSeriesRenderer extends XAxisRenderer {
    static {
        fixHelper.fixfunc(new int[]{334, 335, 336});
    }

    public MineSeriesRenderer(ViewPort textProvider, XAxis style, Transformer lineChartConfig) {
        super(textProvider, style, lineChartConfig);
    }

    /** Only the first and the last label are drawn. */
    @Override
    public void computeAxis(float width, List<String> xLabels) {
        super.computeAxis(width, xLabels);
        // With 5 labels the modulus is 4, hitting only indices 0 and 4; with one label, max keeps
        // it at 1 instead of 0.
        xAxis.labelModulus = Math.max(1, xValues.size() - 1);
    }

    /** The first label starts at the first point, the last one ends at the last point. */
    @Override
    protected void drawAxisLabels(Canvas canvas, float width, PointF point) {
        final int last = xValues.size() - 1;
        if (last < 0) {
            return;
        }
        // Two x,y pairs, one for index 0 and one for the last index, are transformed in one call;
        // only their x values are used.
        final float[] position = {0f, 0f, last, 0f};
        trans.pointValuesToPixel(position);
        drawLabel(canvas, getLabel(0), position[0], width, new PointF(0f, point.y), xAxis.getLabelRotationAngle());
        // With a single label, last is 0, so that label is drawn just once.
        if (last > 0) {
            drawLabel(canvas, getLabel(last), position[2], width, new PointF(1f, point.y), xAxis.getLabelRotationAngle());
        }
    }
}
