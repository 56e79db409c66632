package com.zenbedex.wm.wrapper.chart.line2;

import android.graphics.Typeface;
import android.view.Gravity;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineDataSet;
import com.zenbedex.chart.charts.linechart.LinePoint;
import com.zenbedex.chart.components.Axis;
import com.zenbedex.chart.charts.linechart.ChartPoint;
import com.zenbedex.chart.charts.linechart.Highlight;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.chart.formatter.FillFormatter;

/**
 * Adds text size, colour, gravity, rotation and bold settings to LineChartRenderer. The superclass
 * static block runs before this one.
 */
public class LineChartLabelRenderer extends LineChartRenderer {
    private int textSize;
    private int textColor;

    private int gravity;

    private boolean rotated;
    private boolean bold;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16344, 16345, 16346, 16347, 16348, 16349, 16350, 16351, 16352, 16353, 16354, 16355,
                16356, 16357});
    }

    public LineChartLabelRenderer(final LineChart chart) {
        super(chart);
    }

    /**
     * The axis argument is ignored, and the precision is always two decimal places.
     */
    private static String formatValue(final float value, final Axis configuration) {
        return NumberUtil.formatFixed(value, 2);
    }

    /**
     * The data set is ignored. The value comes only from the provider's chart minimum Y.
     */
    private static float yMinOf(final LineDataSet data, final LineDataProvider dependency) {
        return dependency.getYChartMin();
    }

    /** Turns the x labels by 45 degrees. */
    public LineChartLabelRenderer a(boolean enabled) {
        rotated = enabled;
        return this;
    }

    @Override
    protected void applyStyle() {
        super.applyStyle();
        setupFormatters();
    }

    /** Leaves a tenth of the range free above and below the lines. */
    @Override
    protected void drawLine(float min, float max, int count) {
        float pad = min < max ? (max - min) / 10f : 0f;
        super.drawLine(min - pad, max + pad, count);
    }

    /** Only the first series' point names the x label; the others show just their value. */
    @Override
    protected void drawPoint(int index, ChartPoint point) {
        super.drawPoint(index, point);
        if (index > 0) {
            point.setLabel(chart.getAxisLeft().getFormattedValue(point.getValue()));
        }
    }

    /** Draws the axis labels in bold. */
    public LineChartLabelRenderer b(boolean enabled) {
        bold = enabled;
        return this;
    }

    /** X labels take the text settings; a top gravity puts them above the chart. */
    @Override
    protected void drawLabels() {
        super.drawLabels();
        XAxis xAxis = chart.getXAxis();
        if (textSize > 0) {
            xAxis.setTextSize(textSize);
        }
        if (textColor != 0) {
            xAxis.setTextColor(textColor);
        }
        xAxis.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        xAxis.setLabelRotationAngle(rotated ? -45f : 0f);
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            xAxis.setPosition(XAxis.XAxisPosition.TOP);
        }
    }

    /** Highlights every series at x index value. */
    public void b(int value) {
        a(new Highlight(value, 0, 0f));
    }

    /** Label text size in dp. */
    public LineChartLabelRenderer c(int value) {
        textSize = value;
        return this;
    }

    /** Y labels take the text settings and skip the lowest label, which would meet the x labels. */
    @Override
    protected void drawAxis() {
        super.drawAxis();
        YAxis axis = chart.getAxisLeft();
        if (textSize > 0) {
            axis.setTextSize(textSize);
        }
        if (textColor != 0) {
            axis.setTextColor(textColor);
        }
        axis.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        chart.setAxisRendererLeft(new CustomLineChartRenderer(chart.getViewPortHandler(), chart.getAnimator(),
                chart.getTransformer()));
    }

    public LineChartLabelRenderer d(int value) {
        textColor = value;
        return this;
    }

    /** A Gravity value; Gravity.TOP puts the x labels above the chart. */
    public LineChartLabelRenderer e(int value) {
        gravity = value;
        return this;
    }

    /** Fills reach the chart's lowest value; the highlight cross takes the label colour. */
    @Override
    protected void drawValues() {
        super.drawValues();
        for (LineSeries set : chart.getDataSets()) {
            set.setFillFormatter((FillFormatter) LineChartLabelRenderer::yMinOf);
            if (textColor != 0) {
                set.setHighlightColor(textColor);
            }
        }
    }

    /** Y values with two decimals, x values as their labels. */
    protected void setupFormatters() {
        chart.getAxisLeft().setValueFormatter(LineChartLabelRenderer::formatValue);
        chart.getXAxis().setValueFormatter(XLabelFormatter.getInstance());
    }
}
