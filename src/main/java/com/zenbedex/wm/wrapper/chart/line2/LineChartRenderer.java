package com.zenbedex.wm.wrapper.chart.line2;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.Highlight;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.charts.linechart.LinePoint;
import com.zenbedex.chart.charts.linechart.ChartPoint;
import com.zenbedex.chart.charts.linechart.LineDataSet;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.chart.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart is set once by the constructor and shared with subclasses. g() styles it, a(config)
 * shows data on it; subclasses change the steps in between.
 */
public class LineChartRenderer {
    protected LineChart chart;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16279, 16280, 16281, 16282, 16283, 16284, 16285, 16286, 16287, 16288, 16289, 16290,
                16291, 16292});
    }

    public LineChartRenderer(final LineChart chart) {
        this.chart = chart;
    }

    /** The x label at index point. */
    protected String getLabel(int point) {
        return XLabelFormatter.getInstance().getFormattedValue(point, chart.getXAxis());
    }

    /** Chart-wide settings, and the hooks that handle a touched value and label its points. */
    protected void applyStyle() {
        chart.setNoDataText("");
        chart.setTouchEnabled(true);
        chart.setExtraOffsets(0f, 8f, 12f, 0f);
        chart.setOnValueSelectedListener(this::a);
        chart.setPointDecorator(this::drawPoint);
    }

    /**
     * The y axis runs from min to max with count labels (count 0 keeps the label count); a range
     * with min not below max follows the data instead.
     */
    protected void drawLine(float min, float max, int count) {
        YAxis axis = chart.getAxisLeft();
        if (min < max) {
            axis.setAxisMinValue(min);
            axis.setAxisMaxValue(max);
        } else {
            axis.resetAxisMinValue();
            axis.resetAxisMaxValue();
        }
        if (count > 0) {
            axis.setLabelCount(count);
        }
        chart.notifyDataSetChanged();
    }

    /** Labels a highlighted point of series index with its x label and value. */
    protected void drawPoint(int index, ChartPoint point) {
        point.setLabel(getLabel(point.getXIndex()) + " " + chart.getAxisLeft().getFormattedValue(point.getValue()));
    }

    /** Highlights every series at the selected x index, so each line shows its value there. */
    protected void a(Highlight highlight) {
        if (highlight == null) {
            chart.highlightValues(null);
            return;
        }
        List<Highlight> all = new ArrayList<>();
        List<LineSeries> sets = chart.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (sets.get(i).isVisible() && sets.get(i).getEntryCount() > 0) {
                Entry entry = sets.get(i).getEntryForXIndex(highlight.getXIndex());
                all.add(new Highlight(entry.getXIndex(), i, entry.getVal()));
            }
        }
        chart.highlightValues(all.toArray(new Highlight[0]));
    }

    /** Shows config: its labels, one series per entry list, the series styles and the value range. */
    public void a(LineChartConfig config) {
        List<LineSeries> sets = new ArrayList<>();
        if (config.b() != null) {
            for (List<Entry> entries : config.b()) {
                LineDataSet set = new LineDataSet(entries, null);
                set.setDrawCubic(config.f());
                sets.add(set);
            }
        }
        chart.setData(config.a(), sets);
        drawFill();
        drawValues();
        drawLine(config.c(), config.d(), config.e());
        chart.invalidate();
    }

    /** X axis: light labels at the bottom, the first and last kept inside the chart. */
    protected void drawLabels() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ChartColors.TEXT_LIGHT);
        xAxis.setAvoidFirstLastClipping(true);
    }

    /** Y axis: light labels, no axis line, five labels. */
    protected void drawAxis() {
        YAxis axis = chart.getAxisLeft();
        axis.setTextColor(ChartColors.TEXT_LIGHT);
        axis.setDrawAxisLine(false);
        axis.setLabelCount(5);
    }

    /** Grid: dashed horizontal lines only, over a divider-coloured x axis line. */
    protected void drawGrid() {
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setAxisLineColor(ChartColors.DIVIDER);
        chart.getAxisLeft().setGridColor(ChartColors.DIVIDER);
        chart.getAxisLeft().enableGridDashedLine(4f, 4f);
    }

    /** Series look: the first line in the primary colour, the others darker; no circles or value texts. */
    protected void drawValues() {
        List<LineSeries> sets = chart.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            LineSeries set = sets.get(i);
            set.setColor(i == 0 ? ChartColors.PRIMARY : ChartColors.TEXT_MEDIUM);
            set.setLineWidth(1.5f);
            set.setDrawCircles(false);
            set.setDrawValues(false);
            set.setHighlightColor(ChartColors.TEXT_MEDIUM);
        }
    }

    /** Fill: the first series is filled down to the bottom of the y axis. */
    protected void drawFill() {
        List<LineSeries> sets = chart.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            sets.get(i).setDrawFilled(i == 0);
            sets.get(i).setFillColor(ChartColors.PRIMARY);
            sets.get(i).setFillFormatter(YMinProvider.getInstance());
        }
    }

    /** Applies the chart, axis and grid styles; call once before the first data. */
    public void g() {
        applyStyle();
        drawLabels();
        drawAxis();
        drawGrid();
    }

    /** Clears the data and the highlight. */
    public void h() {
        chart.clear();
    }
}
