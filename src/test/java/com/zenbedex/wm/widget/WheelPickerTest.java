/*
 * Drags a WheelPicker of five items and checks that it settles on the nearest item and reports
 * position and data only for user drags. The picker is measured with an open height, so its
 * natural height yields one item's height. Every drag starts with a step just past the touch slop
 * so that dragging begins.
 */
package com.zenbedex.wm.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewConfiguration;

import com.zenbedex.wm.widget.wheelpicker.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelPickerTest {

    @Test
    public void dragEndsOnTheNearestItemAndReportsIt() {
        WheelPicker picker = new WheelPicker(RuntimeEnvironment.getApplication());
        picker.setData(Arrays.asList("a", "b", "c", "d", "e"));
        List<Object> picked = new ArrayList<>();
        picker.setPickerSelectionListener((p, data, position) -> picked.add(position + ":" + data));
        // five visible items: the natural height is five item heights
        picker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // This is one item's height, used to size the drags below.
        float item = picker.getMeasuredHeight() / 5f;
        WidgetTestSupport.layout(picker, 300, picker.getMeasuredHeight());

        // 1.6 items up ends on the third item (the first step passes the touch slop)
        float y = picker.getHeight() / 2f;
        float slop = ViewConfiguration.get(picker.getContext()).getScaledTouchSlop() + 1;
        // Steps 500ms apart keep the release slow, so no fling carries the wheel past where the
        // finger stops.
        WidgetTestSupport.gesture(picker, 500, 150, y, 150, y - slop, 150, y - 1.6f * item, 150, y - 1.6f * item);
        WidgetTestSupport.settle(picker);
        // From item 0, a drag of 1.6 items up rounds to item 2.
        assertEquals(2, picker.getCurrentItemPosition());
        assertEquals(Collections.singletonList("2:c"), picked);

        // set from code: no report; a drag past the end stops on the last item
        picker.setSelectedItemPosition(3);
        WidgetTestSupport.gesture(picker, 500, 150, y, 150, y - slop, 150, y - 4 * item, 150, y - 4 * item);
        WidgetTestSupport.settle(picker);
        // From item 3, four items up would be item 7, past the last index 4, so the wheel stops at
        // 4.
        assertEquals(4, picker.getCurrentItemPosition());
        assertEquals(Arrays.asList("2:c", "4:e"), picked);
    }
}
