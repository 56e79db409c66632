package com.zenbedex.chart.renderer;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPort;

/**
 * The x axis renderer under the names its subclasses override; the label drawing step is
 * drawAxisLabels.
 */
public class XAxisRenderer extends LabelRenderer {
    public XAxisRenderer(ViewPort viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, PointF anchor) {
        drawAxisLabels(c, pos, anchor);
    }

    protected void drawAxisLabels(Canvas c, float pos, PointF anchor) {
        super.drawLabels(c, pos, anchor);
    }
}
