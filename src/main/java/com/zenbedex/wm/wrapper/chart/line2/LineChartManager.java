package com.zenbedex.wm.wrapper.chart.line2;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.chart.data.Entry;

import java.util.List;

public class LineChartManager {
    protected SparseArray<LineChartDataSet> dataSets;
    protected SparseArray<LineChartLabelRenderer> highlights;

    protected Context context;
    protected RelativeLayout layout;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16317, 16318, 16319, 16320, 16321});
    }

    /**
     * Only context and layout are set here. The int-keyed dataSets and highlights arrays start
     * null.
     */
    public LineChartManager(final Context context, final RelativeLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    /**
     * Keeps highlightRenderer as layer index, puts its chart into the layout at position (once) and
     * shows or hides it.
     */
    private void placeLayer(LineChartLabelRenderer highlightRenderer, int index, int position, boolean visible) {
        highlights.put(index, highlightRenderer);
        if (highlightRenderer.chart.getParent() == null) {
            layout.addView(highlightRenderer.chart, Math.min(position, layout.getChildCount()),
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        highlightRenderer.chart.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The renderer for a new layer's chart; subclasses supply their own. */
    protected LineChartLabelRenderer createRenderer(LineChart chart) {
        return new LineChartLabelRenderer(chart);
    }

    /** Clears and hides every layer. */
    public void clearLayers() {
        if (highlights == null) {
            return;
        }
        for (int i = 0; i < highlights.size(); i++) {
            highlights.valueAt(i).h();
            placeLayer(highlights.valueAt(i), highlights.keyAt(i), i, false);
        }
        dataSets.clear();
    }

    /**
     * Shows config on its layer: straight lines on layer 0 (at the bottom), smooth lines on layer 1,
     * each a chart of its own stacked in the layout. The lowest layer shown is filled; the first
     * series takes primaryColor and the second secondaryColor.
     */
    protected void showLayer(LineChartConfig config, int primaryColor, int secondaryColor, boolean animate) {
        if (dataSets == null) {
            dataSets = new SparseArray<>();
            highlights = new SparseArray<>();
        }
        final int index = config.f() ? 1 : 0;
        LineChartLabelRenderer renderer = highlights.get(index);
        if (renderer == null) {
            renderer = createRenderer(new LineChart(context));
            renderer.g();
        }
        final List<List<Entry>> series = config.b();
        final LineChartDataSet dataSet = new LineChartDataSet()
                .a(config.a())
                .b(series != null && series.size() > 0 ? series.get(0) : null)
                .c(series != null && series.size() > 1 ? series.get(1) : null)
                .a(3f)
                .b(1.5f)
                .a(dataSets.size() == 0 || index <= dataSets.keyAt(0))
                .b(true);
        dataSets.put(index, dataSet);
        if (index == 0 && dataSets.get(1) != null) {
            dataSets.get(1).a(false);
            for (LineSeries upper : highlights.get(1).chart.getDataSets()) {
                upper.setDrawFilled(false);
            }
            highlights.get(1).chart.invalidate();
        }
        placeLayer(renderer, index, index == 0 ? 0 : layout.getChildCount(), dataSet.g());

        renderer.a(config);
        final List<LineSeries> sets = renderer.chart.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            final LineSeries set = sets.get(i);
            set.setColor(i == 0 ? primaryColor : secondaryColor);
            set.setFillColor(primaryColor);
            set.setLineWidth(dataSet.e());
            set.setCircleRadius(dataSet.d());
            set.setDrawFilled(i == 0 && dataSet.f());
        }
        if (animate) {
            renderer.chart.animateX(600);
        }
        renderer.chart.invalidate();
    }
}
