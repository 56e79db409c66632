/*
 * Walks one FailedOrEmptyLayout through its states in order, each step starting from the state the
 * one before left. A new layout is hidden, showEmpty shows the empty view at once, and showFailed
 * shows the failed view only after the main looper runs. A tap on the failed view calls the reload
 * action and switches to the loading view, and hide cancels a failure that is still queued.
 */
package com.zenbedex.wm.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FailedOrEmptyLayoutTest {

    @Test
    public void statesShowOneViewAndAFailedTapReloads() {
        FailedOrEmptyLayout layout = new FailedOrEmptyLayout(RuntimeEnvironment.getApplication());
        assertFalse(layout.isShowing());

        layout.showEmpty();
        assertTrue(layout.isShowing());
        assertEquals(View.VISIBLE, layout.getChild(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, layout.getChild(R.id.failed_view).getVisibility());

        // failed is posted to the main thread
        layout.showFailed();
        // The empty view is still showing, which proves showFailed has not taken effect yet.
        assertEquals(View.VISIBLE, layout.getChild(R.id.empty_view).getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, layout.getChild(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, layout.getChild(R.id.failed_view).getVisibility());

        AtomicInteger reloads = new AtomicInteger();
        layout.setReloadAction(reloads::incrementAndGet);
        // One click runs the reload action once and moves to the loading view without idling.
        layout.getChild(R.id.failed_view).performClick();
        assertEquals(1, reloads.get());
        assertEquals(View.VISIBLE, layout.getChild(R.id.loading_view).getVisibility());
        assertEquals(View.GONE, layout.getChild(R.id.failed_view).getVisibility());

        // a pending failure is dropped by hide
        layout.showFailed();
        // hide runs while the failure is still queued, and after idling the layout stays hidden,
        // so the queued failure is not applied.
        layout.hide();
        ShadowLooper.idleMainLooper();
        assertFalse(layout.isShowing());
        assertEquals(View.GONE, layout.getChild(R.id.failed_view).getVisibility());
    }
}
