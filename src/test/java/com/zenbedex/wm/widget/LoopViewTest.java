/*
 * Tests LoopView and its LoopPagerAdapter. For three or more pages the adapter puts a copy of the
 * last page in front and a copy of the first at the end, so an inner pager of n + 2 items maps
 * back to n real pages. Auto-scroll is driven by idling the main looper one interval at a time and
 * then settling the inner ViewPager.
 */
package com.zenbedex.wm.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenbedex.wm.widget.loopview.LoopView;
import com.zenbedex.wm.widget.loopview.LoopPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoopViewTest {

    @Test
    public void autoScrollPassesTheLastPageOnToTheFirst() {
        Application app = RuntimeEnvironment.getApplication();
        LoopView loopView = new LoopView(app);
        loopView.setViews(Arrays.asList(new View(app), new View(app), new View(app)));
        WidgetTestSupport.attach(loopView, 300, 200);
        // The inner ViewPager is LoopView's first child, and its scroll offset shows where the
        // wrap lands.
        ViewPager pager = (ViewPager) loopView.getChildAt(0);
        int start = pager.getScrollX();
        loopView.setInterval(5000).setAutoScroll(true);

        // Starting from real page 0, three 5000ms steps reach 1, then 2, then 0 again by way of
        // the end copy.
        int[] expected = {1, 2, 0};
        for (int page : expected) {
            ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
            WidgetTestSupport.settle(pager);
            assertEquals(page, loopView.getCurrentItem());
            assertEquals(page, pager.getCurrentItem());
        }
        // after the copy of the first page the pager stands on the real one again (inner item 1)
        assertEquals(start, pager.getScrollX());
    }

    @Test
    public void copiesAtBothEndsMapToTheRealPagesFromThreeOn() {
        LoopPagerAdapter three = new LoopPagerAdapter(pages(3));
        // Three pages plus two copies make 5 inner items: inner 0 is real 2, inner 4 is real 0,
        // and toInnerPosition(3, 3) gives the end copy at 4.
        assertEquals(5, three.getCount());
        assertEquals(2, three.toRealPosition(0));
        assertEquals(0, three.toRealPosition(4));
        assertEquals(4, three.toInnerPosition(3, 3));
        LoopPagerAdapter two = new LoopPagerAdapter(pages(2));
        // With two pages no copies are added, so inner positions equal real ones.
        assertEquals(2, two.getCount());
        assertEquals(1, two.toRealPosition(1));
    }

    private static PagerAdapter pages(int count) {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
    }
}
