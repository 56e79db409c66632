package com.zenbedex.chart.charts.linechart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenbedex.chart.components.XAxis;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.chart.data.Entry;
import com.zenbedex.chart.utils.ViewPort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineChartTest {

    @Test
    public void drawsMadeDataInItsRangeAndHighlightsTheTouchedValue() {
        List<String> labels = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            labels.add(String.format("2017-03-%02d", i + 1));
            entries.add(new Entry(1f + (i % 7) * 0.25f, i));
        }
        LineDataSet set = new LineDataSet(entries, "nav");
        set.setColor(Color.RED);
        set.setLineWidth(3f);
        set.setDrawCircles(false);
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        chart.getAxisLeft().setLabelCount(5);
        chart.setData(labels, Collections.singletonList(set));
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        // Data 1.0 to 2.5, plus a tenth of that range below and above; five labels from bottom to top.
        YAxis axis = chart.getAxisLeft();
        assertEquals(0.85f, axis.getAxisMinimum(), 1e-4f);
        assertEquals(2.65f, axis.getAxisMaximum(), 1e-4f);
        assertEquals("0.85", axis.getFormattedLabel(0));
        assertEquals("1.75", axis.getFormattedLabel(2));
        assertEquals("2.65", axis.getFormattedLabel(4));

        // Every point lies in the view port, the first on its left edge and the last on its right.
        ViewPort viewPort = chart.getViewPortHandler();
        for (Entry e : entries) {
            PointF p = chart.getPixelForValue(e.getXIndex(), e.getVal());
            assertTrue(viewPort.isInBounds(p.x, p.y));
        }
        assertEquals(viewPort.contentLeft(), chart.getPixelForValue(0, 1f).x, 1e-3f);
        assertEquals(viewPort.contentRight(), chart.getPixelForValue(29, 1f).x, 1e-3f);
        assertTrue(viewPort.contentLeft() > 0f && viewPort.contentBottom() < 300f);

        // The line was drawn: half way between the first two points the pixel is red.
        PointF a = chart.getPixelForValue(0, 1f);
        PointF b = chart.getPixelForValue(1, 1.25f);
        int pixel = bitmap.getPixel(Math.round((a.x + b.x) / 2f), Math.round((a.y + b.y) / 2f));
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 120);

        // 30 dates do not fit side by side: every n-th is drawn, and those drawn fit the width.
        XAxis xAxis = chart.getXAxis();
        assertTrue(xAxis.labelModulus > 1);
        assertTrue((30 / xAxis.labelModulus) * xAxis.labelWidth <= viewPort.contentWidth());
        assertEquals("2017-03-14", xAxis.getFormattedLabel(13));

        // A tap just below the top point of index 13 (value 2.5) highlights it; the decorator labels it.
        chart.setPointDecorator((index, point) -> point.setLabel(labels.get(point.getXIndex())));
        PointF top = chart.getPixelForValue(13, 2.5f);
        chart.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, top.x + 2f, top.y + 15f, 0));
        Highlight highlight = chart.getHighlighted()[0];
        assertEquals(13, highlight.getXIndex());
        assertEquals(2.5f, highlight.getValue(), 0f);
        chart.draw(new Canvas(bitmap));
        assertEquals("2017-03-14", chart.getMarkerPoints().get(0).getLabel());
    }
}
