/*
 * Lays x labels out in two staggered rows so they can sit closer together. computeAxis lets the
 * base class pick a label modulus, halves it (rounding up) and stores the label height as the row
 * offset. drawAxisLabels then walks the indices by that modulus and pushes every second drawn
 * label down by the offset. drawOffset skips labels whose point lies outside the content
 * horizontally.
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

public class OffsetSeriesRenderer extends XAxisRenderer {

    /**
     * The height of one label row, set by computeAxis; until it runs the value is 0, and both rows
     * coincide.
     */
    private float offset;

    static {
        fixHelper.fixfunc(new int[]{247, 248, 249, 250});
    }

    public OffsetSeriesRenderer(ViewPort textProvider, XAxis style, Transformer lineChartConfig) {
        super(textProvider, style, lineChartConfig);
    }

    /** Labels alternate between two rows, so twice as many fit; offset is the row height. */
    @Override
    public void computeAxis(float width, List<String> xLabels) {
        super.computeAxis(width, xLabels);
        // A base modulus of 5 becomes 3, and 1 or 2 become 1, so the two rows together show about
        // twice as many labels.
        xAxis.labelModulus = Math.max(1, (xAxis.labelModulus + 1) / 2);
        offset = xAxis.labelHeight;
    }

    private void drawOffset(int i, Canvas canvas, float width, PointF point, float heightOffset) {
        final float[] position = {i, 0f};
        trans.pointValuesToPixel(position);
        // A label whose point falls outside the content width is skipped but still counts toward
        // the row alternation.
        if (viewPortHandler.isInBoundsX(position[0])) {
            drawLabel(canvas, getLabel(i), position[0], width + heightOffset, point, xAxis.getLabelRotationAngle());
        }
    }

    /** Every other shown label goes one row lower. */
    @Override
    protected void drawAxisLabels(Canvas canvas, float width, PointF point) {
        int row = 0;
        for (int i = 0; i < xValues.size(); i += xAxis.labelModulus) {
            // With modulus 2, indices 0, 2, 4 and 6 go to rows 0, 1, 0 and 1; heightOffset is
            // added to the vertical position given to drawLabel.
            drawOffset(i, canvas, width, point, (row++ % 2) * offset);
        }
    }
}
