/*
 * Feeds touch gestures to a PointSeekbar and a RangeSeekbar laid out at fixed sizes. It checks
 * that each one snaps to the nearest point or to the range under the touch, and that only the
 * final choice of each gesture reaches reported.
 */
package com.zenbedex.wm.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenbedex.wm.widget.seekbar.PointSeekbar;
import com.zenbedex.wm.widget.seekbar.RangeSeekbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeekbarsTest {

    private final List<Integer> reported = new ArrayList<>();

    @Test
    public void pointSeekbarSnapsToTheNearestPoint() {
        PointSeekbar seekbar = new PointSeekbar(RuntimeEnvironment.getApplication());
        seekbar.setTextArray("1", "2", "3", "4", "5");
        seekbar.setListener(reported::add);
        WidgetTestSupport.layout(seekbar, 500, 60);
        // at mdpi the 22px cursor keeps the points 11px in: points 119.5px apart from x = 11
        WidgetTestSupport.gesture(seekbar, 100, 11, 11, 100, 11, 202, 11, 202, 11);
        // The points sit at 11, 130.5, 250, 369.5 and 489. Releasing at 202 is 48px from 250 and
        // 71.5px from 130.5, so the selection is index 2.
        assertEquals(2, seekbar.getSelection());
        // a tap picks the point nearest to it
        WidgetTestSupport.gesture(seekbar, 100, 393, 11, 393, 11);
        assertEquals(3, seekbar.getSelection());
        // The drag passed x 100, which is nearest to index 1, yet only 2 and 3 were reported, one
        // per gesture.
        assertEquals(Arrays.asList(2, 3), reported);
    }

    @Test
    public void rangeSeekbarSnapsToARangeAndCountsEdgeLabelsAsBounds() {
        RangeSeekbar seekbar = new RangeSeekbar(RuntimeEnvironment.getApplication());
        seekbar.setTextArray("a", "b", "c", "d");
        seekbar.setListener(reported::add);
        WidgetTestSupport.layout(seekbar, 400, 60);
        // four ranges of 100px; the selected one lies on the bar at y 16..24 under its pin
        WidgetTestSupport.gesture(seekbar, 100, 50, 20, 120, 20, 180, 20, 180, 20);
        // The drag ends at 180, inside the second range (100..200), so the selection is index 1.
        assertEquals(1, seekbar.getSelection());
        WidgetTestSupport.gesture(seekbar, 100, 350, 20, 350, 20);
        assertEquals(3, seekbar.getSelection());
        assertEquals(Arrays.asList(1, 3), reported);

        // With labels on the edges, four labels bound three ranges, and the earlier selection 3
        // now reads as 2, the last range.
        seekbar.setTextPositionType(RangeSeekbar.TEXT_POSITION_EDGE);
        assertEquals(3, seekbar.getCount());
        assertEquals(2, seekbar.getSelection());
    }
}
