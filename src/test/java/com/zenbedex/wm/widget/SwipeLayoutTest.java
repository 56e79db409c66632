/*
 * Builds a SwipeLayout with a 100px-wide action view and a full-width surface, attaches it at
 * 300×60 and drags the surface. A 100px drag opens it, moving the surface left by the action
 * width. A tap then closes it, and the listener sees one open followed by one close. A slow 30px
 * drag springs back to closed.
 */
package com.zenbedex.wm.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenbedex.wm.widget.swipelayout.SwipeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeLayoutTest {

    @Test
    public void dragLeftOpensAndATapClosesAgain() {
        Application app = RuntimeEnvironment.getApplication();
        SwipeLayout layout = new SwipeLayout(app);
        // Child order matters: the first view added is the action view behind, and the second is
        // the surface that slides.
        layout.addView(new View(app), new FrameLayout.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT));
        View surface = new View(app);
        layout.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        List<String> events = new ArrayList<>();
        layout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onOpen(SwipeLayout l) {
                events.add("open");
            }

            @Override
            public void onClose(SwipeLayout l) {
                events.add("close");
            }
        });
        WidgetTestSupport.attach(layout, 300, 60);
        assertEquals(SwipeLayout.Status.Close, layout.getOpenStatus());

        // Five steps from x 250 to 150 drag the surface 100px left, which is the full action
        // width.
        WidgetTestSupport.gesture(layout, 100, 250, 30, 230, 30, 190, 30, 150, 30, 150, 30);
        WidgetTestSupport.settle(layout);
        assertEquals(SwipeLayout.Status.Open, layout.getOpenStatus());
        // When fully open, the surface's left edge sits 100px, the action width, to the left of
        // the layout.
        assertEquals(-100, surface.getLeft());

        WidgetTestSupport.gesture(layout, 50, 100, 30, 100, 30);
        // Idling before settle lets any work the tap posted run before the close scroll is
        // advanced.
        ShadowLooper.idleMainLooper();
        WidgetTestSupport.settle(layout);
        assertEquals(SwipeLayout.Status.Close, layout.getOpenStatus());
        assertEquals(Arrays.asList("open", "close"), events);
    }

    @Test
    public void aShortDragSpringsBack() {
        Application app = RuntimeEnvironment.getApplication();
        SwipeLayout layout = new SwipeLayout(app);
        layout.addView(new View(app), new FrameLayout.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(new View(app), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WidgetTestSupport.attach(layout, 300, 60);
        // 30px slowly: less than half the actions' width
        WidgetTestSupport.gesture(layout, 1000, 250, 30, 240, 30, 230, 30, 220, 30, 220, 30);
        // With 1000ms between steps the release stays below fling speed, so the release position
        // alone decides that it snaps back closed.
        WidgetTestSupport.settle(layout);
        assertEquals(SwipeLayout.Status.Close, layout.getOpenStatus());
    }
}
