/*
 * Draws a line chart as an Android view and highlights values under touch. setData copies the
 * labels and series and calls notifyDataSetChanged, which gathers the y bounds of visible series,
 * sets both axes and calls calculateOffsets; that method sizes the content rectangle and maps x
 * indexes 0 to count-1 and the axis range onto it through the transformer shared with the
 * renderers. onDraw recomputes the offsets, turns the highlights into decorated points, then draws
 * grid, clipped data, axes, labels and markers in that order. Touch, highlightValue and
 * highlightValues replace the highlight array that the next draw reads.
 */
package com.zenbedex.chart.charts.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.chart.data.Entry;
import com.zenbedex.chart.renderer.LabelRenderer;
import com.zenbedex.chart.renderer.XAxisRenderer;
import com.zenbedex.chart.utils.Transformer;
import com.zenbedex.chart.utils.ViewPort;
import com.zenbedex.chart.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart view: x labels, one or more series over them, a y axis whose range follows the
 * data, and touch highlighting. Each highlighted point is handed to the point decorator (which
 * may set its label and colour) and marked with a dot and its label.
 */
public class LineChart extends View implements LineDataProvider {
    /** Sets the label and colour of a highlighted point of series index before it is drawn. */
    public interface PointDecorator {
        void decorate(int index, ChartPoint point);
    }

    /** Told the touched value, or null when the highlight is cleared. */
    public interface OnValueSelectedListener {
        void onValueSelected(Highlight highlight);
    }

    protected ViewPort viewPortHandler;
    protected Transformer transformer;
    protected XAxis xAxis;
    protected YAxis axisLeft;
    protected ChartAnimator animator;
    protected LineDataRenderer renderer;
    protected LabelRenderer xAxisRenderer;
    protected LineRenderer axisRendererLeft;

    /**
     * The chart's own copy of the labels; its size fixes the x index range 0 to size-1 used by the
     * transformer and by touch.
     */
    private final List<String> xValues = new ArrayList<>();
    private final List<LineSeries> dataSets = new ArrayList<>();
    private float yMin;
    private float yMax;
    /**
     * Never null: setData and highlightValues both put an empty array in place of nothing.
     */
    private Highlight[] highlighted = new Highlight[0];
    /**
     * Rebuilt on every draw by decorateHighlights, so it holds the points of the last frame only.
     */
    private List<ChartPoint> markerPoints = new ArrayList<>();
    private PointDecorator pointDecorator;
    private OnValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private String noDataText = "No chart data available.";
    /**
     * Held in pixels; setExtraOffsets converts its dp arguments before storing them.
     */
    private final RectF extraOffsets = new RectF();
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Makes sure onDraw runs for this view.
        setWillNotDraw(false);
        // The viewport is made first because the transformer and all three renderers share this
        // one instance.
        viewPortHandler = new ViewPort();
        transformer = new Transformer(viewPortHandler);
        xAxis = new XAxis();
        axisLeft = new YAxis();
        // Each animation step posts a redraw, so the renderers read the new phase from the shared
        // animator.
        animator = new ChartAnimator(a -> postInvalidate());
        renderer = new LineDataRenderer(this, animator, viewPortHandler);
        xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
        axisRendererLeft = new LineRenderer(viewPortHandler, animator, transformer);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(ViewPortHandler.dpToPx(12f));
        markerPaint.setTextSize(ViewPortHandler.dpToPx(10f));
    }

    /** Shows sets over the x labels xValues and clears any highlight. */
    public void setData(List<String> xValues, List<? extends LineSeries> sets) {
        // Copies the given lists, so later changes to the caller's lists leave the chart
        // unchanged.
        this.xValues.clear();
        if (xValues != null) {
            this.xValues.addAll(xValues);
        }
        dataSets.clear();
        if (sets != null) {
            dataSets.addAll(sets);
        }
        // Old highlights are dropped because their indexes may not exist in the new data; the
        // listener is told null to match.
        highlighted = new Highlight[0];
        markerPoints = new ArrayList<>();
        notifyDataSetChanged();
        invalidate();
        if (selectionListener != null) {
            selectionListener.onValueSelected(null);
        }
    }

    public void clear() {
        setData(null, null);
    }

    /**
     * Counts hidden series too: a chart whose only entries are hidden is not empty here, though
     * they add nothing to the y bounds.
     */
    public boolean isEmpty() {
        for (LineSeries set : dataSets) {
            if (set.getEntryCount() > 0) {
                return false;
            }
        }
        return true;
    }

    /** Recomputes the data bounds, the axis range and the content rectangle; call after changing data or axes. */
    public void notifyDataSetChanged() {
        // Sentinels: if no visible series has entries, yMin stays above yMax and the axis receives
        // them in that state.
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (LineSeries set : dataSets) {
            // Bounds are recalculated for every series, hidden ones included, before visibility
            // decides which ones count.
            set.calcMinMax();
            if (set.isVisible() && set.getEntryCount() > 0) {
                yMin = Math.min(yMin, set.getYMin());
                yMax = Math.max(yMax, set.getYMax());
            }
        }
        // The axis gets a copy, so it keeps the labels even if xValues is changed later without
        // another notify.
        xAxis.setValues(new ArrayList<>(xValues));
        axisLeft.calculate(yMin, yMax);
        calculateOffsets();
    }

    protected void calculateOffsets() {
        // The left margin is widened by whatever the y-axis renderer needs for its labels.
        float left = extraOffsets.left + axisRendererLeft.getRequiredWidth(axisLeft);
        float top = extraOffsets.top;
        float right = extraOffsets.right;
        float bottom = extraOffsets.bottom;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            // A first pass with the width the content may take, clamped at 0 before layout, gives
            // the x labels their height.
            xAxisRenderer.computeAxis(Math.max(0f, getWidth() - left - right), xValues);
            // The label band is the label height plus the axis y offset above and below it, added
            // at the top or the bottom.
            float height = xAxis.labelHeight + xAxis.getYOffset() * 2f;
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += height;
            } else {
                bottom += height;
            }
        }
        viewPortHandler.restrainViewPort(left, top, right, bottom);
        // Computed again with the final content width, since the margins from the first pass
        // change it.
        xAxisRenderer.computeAxis(viewPortHandler.contentWidth(), xValues);
        // Maps x index 0 to size-1 and y from axisMinimum over axisRange onto the content; with 5
        // labels x runs from 0 to 4.
        transformer.prepareMatrix(0f, xValues.size() - 1, axisLeft.axisMinimum, axisLeft.axisRange);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The viewport needs the new size before the offsets, which subtract from it, are
        // recomputed.
        viewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xValues.isEmpty() || isEmpty()) {
            // infoPaint is centre-aligned, so the text centres on the middle of the view.
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        // Recomputed on every frame, so axis or offset changes show without a notify.
        calculateOffsets();
        decorateHighlights();

        // Grid lines come first so the data lines are drawn over them.
        axisRendererLeft.renderGridLines(canvas, axisLeft);
        xAxisRenderer.renderGridLines(canvas);

        int save = canvas.save();
        // Clips lines and highlights to the content rectangle so they never spill into the axis
        // label margins.
        canvas.clipRect(viewPortHandler.getContentRect());
        renderer.drawData(canvas);
        renderer.drawHighlighted(canvas, highlighted);
        // The clip is undone before extras, axis lines and labels, which lie outside the content
        // area.
        canvas.restoreToCount(save);

        renderer.drawExtras(canvas);
        xAxisRenderer.renderAxisLine(canvas);
        axisRendererLeft.renderAxisLine(canvas, axisLeft);
        // Value labels are drawn only for the x indexes currently inside the content area.
        renderer.renderLabels(canvas, getLowestVisibleXIndex(), getHighestVisibleXIndex());
        xAxisRenderer.renderAxisLabels(canvas);
        axisRendererLeft.renderAxisLabels(canvas, axisLeft);
        // Markers come last so their dots and label boxes sit on top of everything.
        drawMarkers(canvas);
    }

    /** Makes a point for each highlight and lets the decorator label it. */
    private void decorateHighlights() {
        List<ChartPoint> points = new ArrayList<>();
        for (Highlight h : highlighted) {
            // Skips null entries and series indexes that are no longer in the data.
            if (h == null || h.getDataSetIndex() >= dataSets.size()) {
                continue;
            }
            LineSeries set = dataSets.get(h.getDataSetIndex());
            PointF pixel = getPixelForValue(h.getXIndex(), h.getValue());
            ChartPoint point = new LinePoint(h.getDataSetIndex(), h.getXIndex(), h.getValue(), pixel.x, pixel.y);
            // The series colour is the default; the decorator may replace it along with the label.
            point.setColor(set.getColor());
            if (pointDecorator != null) {
                pointDecorator.decorate(h.getDataSetIndex(), point);
            }
            points.add(point);
        }
        // Swapped in whole, so getMarkerPoints never sees a half-built list.
        markerPoints = points;
    }

    private void drawMarkers(Canvas canvas) {
        float radius = ViewPortHandler.dpToPx(3.5f);
        float pad = ViewPortHandler.dpToPx(4f);
        for (ChartPoint point : markerPoints) {
            // Style and colour are reset on each pass because the previous label left the paint
            // white.
            markerPaint.setStyle(Paint.Style.FILL);
            markerPaint.setColor(point.getColor());
            canvas.drawCircle(point.getX(), point.getY(), radius, markerPaint);
            String label = point.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            float width = markerPaint.measureText(label);
            Paint.FontMetrics metrics = markerPaint.getFontMetrics();
            float height = metrics.descent - metrics.ascent;
            // Centres the box (text width plus a pad each side) over the dot, kept inside the
            // view: with a 40 px text, a 4 px pad, a 300 px view and x = 290, x-24 = 266 exceeds
            // 300-48 = 252, so left = 252 and the box ends at 300.
            float left = Math.max(0f, Math.min(point.getX() - width / 2f - pad, getWidth() - width - pad * 2f));
            // Above the dot, leaving one pad between the box bottom and the dot top; when that
            // would leave the view, the box goes below the dot.
            float top = point.getY() - radius - height - pad * 3f;
            if (top < 0f) {
                top = point.getY() + radius + pad;
            }
            canvas.drawRect(left, top, left + width + pad * 2f, top + height + pad * 2f, markerPaint);
            markerPaint.setColor(Color.WHITE);
            // Ascent is negative, so the baseline lands one pad below the box top and the text
            // fits inside the box.
            canvas.drawText(label, left + pad, top + pad - metrics.ascent, markerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled or no entries at all, the view's default handling applies.
        if (!touchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the drag, so sliding along the chart
                    // keeps moving the highlight.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: a tap highlights too
            case MotionEvent.ACTION_MOVE:
                Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                // Reacts only when the touch reaches a new series or x index, so a drag over one
                // point does not notify again on every move.
                if (h != null && (highlighted.length == 0 || !h.equalTo(highlighted[0]))) {
                    highlightValues(new Highlight[]{h});
                    if (selectionListener != null) {
                        selectionListener.onValueSelected(h);
                    }
                }
                // Touches are always consumed; lifting the finger keeps the last highlight.
                return true;
            default:
                return true;
        }
    }

    /** The value nearest to a touch: the nearest x index, then the series whose point there is nearest in y. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (xValues.isEmpty() || isEmpty()) {
            return null;
        }
        PointF values = transformer.getValuesByTouchPoint(x, y);
        // Rounds to the nearest label and clamps to the data: with 5 labels, x values of 2.6, -0.4
        // and 7.2 give indexes 3, 0 and 4.
        int xIndex = Math.max(0, Math.min(xValues.size() - 1, Math.round(values.x)));
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < dataSets.size(); i++) {
            LineSeries set = dataSets.get(i);
            // Only visible, highlight-enabled series with entries compete.
            if (!set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Entry e = set.getEntryForXIndex(xIndex);
            // Distance is measured in y pixels only, since every candidate shares the same x
            // index.
            float distance = Math.abs(getPixelForValue(e.getXIndex(), e.getVal()).y - y);
            // A strict comparison means that, on a tie, the series with the lower index wins.
            if (distance < bestDistance) {
                bestDistance = distance;
                // Uses the entry's own x index, which is the one the marker is drawn at.
                best = new Highlight(e.getXIndex(), i, e.getVal());
            }
        }
        return best;
    }

    /** Highlights the entry of series dataSetIndex at (or nearest to) xIndex; an index out of range clears. */
    public void highlightValue(int xIndex, int dataSetIndex) {
        if (dataSetIndex < 0 || dataSetIndex >= dataSets.size() || dataSets.get(dataSetIndex).getEntryCount() == 0
                || xIndex < 0 || xIndex >= xValues.size()) {
            // Only this clearing path tells the listener; a valid highlight set here reaches it
            // silently.
            highlightValues(null);
            if (selectionListener != null) {
                selectionListener.onValueSelected(null);
            }
            return;
        }
        Entry e = dataSets.get(dataSetIndex).getEntryForXIndex(xIndex);
        highlightValues(new Highlight[]{new Highlight(e.getXIndex(), dataSetIndex, e.getVal())});
    }

    public void highlightValues(Highlight[] highlights) {
        // The array is kept as given, so later changes to it show on the next draw.
        highlighted = highlights != null ? highlights : new Highlight[0];
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /** The highlighted points as last drawn, with the labels the decorator gave them. */
    public List<ChartPoint> getMarkerPoints() {
        return markerPoints;
    }

    public PointF getPixelForValue(float x, float y) {
        return transformer.getPixelForValues(x, y);
    }

    public int getLowestVisibleXIndex() {
        // Turns the content's left edge back into an x value to find the first label index in
        // view.
        PointF v = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentBottom());
        // The small epsilon stops rounding error from skipping an index: 1.0005 gives ceil(1.0) =
        // 1, not 2.
        return Math.max(0, (int) Math.ceil(v.x - 1e-3f));
    }

    public int getHighestVisibleXIndex() {
        PointF v = transformer.getValuesByTouchPoint(viewPortHandler.contentRight(), viewPortHandler.contentBottom());
        // Rounds down with the same tolerance, so 3.9996 gives 4, then clamps to the last label.
        return Math.min(xValues.size() - 1, (int) Math.floor(v.x + 1e-3f));
    }

    public void animateX(int durationMillis) {
        animator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        animator.animateY(durationMillis);
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets.set(ViewPortHandler.dpToPx(left), ViewPortHandler.dpToPx(top),
                ViewPortHandler.dpToPx(right), ViewPortHandler.dpToPx(bottom));
        // Applied at once, so the content rectangle shrinks without waiting for a data change.
        calculateOffsets();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setPointDecorator(PointDecorator decorator) {
        pointDecorator = decorator;
    }

    public void setOnValueSelectedListener(OnValueSelectedListener listener) {
        selectionListener = listener;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public ViewPort getViewPortHandler() {
        return viewPortHandler;
    }

    @Override
    public Transformer getTransformer() {
        return transformer;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public LineDataRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(LineDataRenderer renderer) {
        // The new renderer takes effect on the next draw.
        this.renderer = renderer;
    }

    public LabelRenderer getXAxisRenderer() {
        return xAxisRenderer;
    }

    public void setXAxisRenderer(LabelRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public LineRenderer getAxisRendererLeft() {
        return axisRendererLeft;
    }

    public void setAxisRendererLeft(LineRenderer renderer) {
        axisRendererLeft = renderer;
    }

    @Override
    public float getYChartMin() {
        // The padded axis bound, not the raw data minimum, set by the last notifyDataSetChanged.
        return axisLeft.axisMinimum;
    }

    @Override
    public float getYChartMax() {
        return axisLeft.axisMaximum;
    }

    @Override
    public int getXValCount() {
        return xValues.size();
    }

    @Override
    public List<String> getXValues() {
        // The chart's own list, not a copy; the x axis values and the y range follow changes to it
        // only after notifyDataSetChanged.
        return xValues;
    }

    @Override
    public List<LineSeries> getDataSets() {
        return dataSets;
    }
}
