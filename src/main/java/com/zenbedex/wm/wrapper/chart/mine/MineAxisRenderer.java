package com.zenbedex.wm.wrapper.chart.mine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.ali.fixHelper;
import com.zenbedex.chart.animation.ChartAnimator;
import com.zenbedex.chart.charts.linechart.AxisLabel;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineDataRenderer;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.chart.utils.ViewPort;

import java.util.List;

// 坐标数据绘制
public class MineAxisRenderer extends LineDataRenderer {
    /**
     * Protected, so subclasses can draw with the same labels and paints.
     */
    protected List<String> labels;
    protected Paint gridPaint;
    protected TextPaint labelPaint;

    /**
     * Private, so only this class's methods use the icons and unit.
     */
    private Drawable startIcon, endIcon;
    private String unit;

    static {
        fixHelper.fixfunc(new int[]{408, 409, 410, 411, 412});
    }

    /**
     * Arguments go to LineDataRenderer unchanged.
     */
    public MineAxisRenderer(LineDataProvider chart, ChartAnimator chartConfig, ViewPort resources) {
        super(chart, chartConfig, resources);
    }

    protected native void drawLabel(Canvas canvas, int labelIndex, AxisLabel yLabel);

    /**
     * Draws yLabel within bounds, using len entries.
     */
    protected native void drawLabelAt(Canvas canvas, float[] bounds, int len, AxisLabel yLabel);

    @Override
    protected native void drawExtras(Canvas canvas, float[] bounds, LineSeries chartAxis);

    @Override
    public native void renderLabels(Canvas canvas, int length, int indent);
}
