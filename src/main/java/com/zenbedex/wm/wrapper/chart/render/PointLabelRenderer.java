package com.zenbedex.wm.wrapper.chart.render;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.ali.fixHelper;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPort;

import java.util.List;

/** 在十字交叉中心点 显示label */
public class PointLabelRenderer extends SeriesRenderer {
    private String pattern;
    private int precision;
    protected List<Float> values;

    static {
        fixHelper.fixfunc(new int[]{7879, 7880, 7881, 7882, 7883, 7884, 7885});
    }

    /**
     * Arguments go to SeriesRenderer unchanged.
     */
    public PointLabelRenderer(ViewPort textProvider, XAxis style, Transformer lineChartConfig) {
        super(textProvider, style, lineChartConfig);
    }

    @Override
    protected native String formatLabel(String text);

    /**
     * Replaces the x-axis label drawing at point for the given width.
     */
    @Override
    protected native void drawAxisLabels(Canvas canvas, float width, PointF point);

    protected native void drawLabels(Canvas canvas);

    protected native void drawLabel(Canvas canvas, float width, PointF point);

    private native void drawCaption(Canvas canvas);

    @Override
    public native void renderAxisLabels(Canvas canvas);
}
