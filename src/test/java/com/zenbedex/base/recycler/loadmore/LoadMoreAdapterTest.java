/*
 * Tests LoadMoreAdapter, which wraps a CommonAdapter and adds a LoadMoreView footer after its
 * rows. The footer's first child is the spinner shown while loading and its second child is the
 * text view. Tests change state through setHasMore and setLoading, then call relayOut so the
 * footer rebinds. They scroll the list to trigger loads, which are counted by the callback given
 * to setSpanSizeCallback.
 */
package com.zenbedex.base.recycler.loadmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenbedex.base.R;
import com.zenbedex.base.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreAdapterTest {

    /**
     * Texts the footer hands to the text click listener, in click order.
     */
    private final List<String> clicks = new ArrayList<>();
    /**
     * Incremented by the load callback, so it counts how many loads the adapter started.
     */
    private int loads;

    /** The footer shows the loading spinner while there is more, then "no more"; a tap on its text reaches the retry listener. */
    @Test
    public void footerShowsLoadingThenNoMoreAndPassesTaps() {
        // Two rows fit easily in the 800-pixel list, so the footer is laid out as child 2, right
        // after them.
        LoadMoreAdapter adapter = wrap(2);
        adapter.setTextClickListener(clicks::add);
        RecyclerView list = layOut(adapter);
        LoadMoreView footer = (LoadMoreView) list.getChildAt(2);
        assertEquals(View.VISIBLE, footer.getChildAt(0).getVisibility());
        assertEquals(list.getContext().getString(R.string.load_more_loading), text(footer));

        adapter.setHasMore(false);
        // A fresh measure and layout lets the footer rebind to the new state before its children
        // are read.
        relayOut(list);
        assertEquals(View.GONE, footer.getChildAt(0).getVisibility());
        String noMore = list.getContext().getString(R.string.load_more_no_more);
        assertEquals(noMore, text(footer));
        // The listener receives the text currently shown, so clicks ends up holding the no-more
        // string once.
        footer.getChildAt(1).performClick();
        assertEquals(Collections.singletonList(noMore), clicks);
    }

    /** Scrolling to the footer starts one load; the next waits until setLoading(false), and none starts once there is no more. */
    @Test
    public void scrollToEndLoadsOnceAtATime() {
        // Forty rows overflow the 800-pixel list, so the footer stays off screen until the list
        // scrolls far enough.
        LoadMoreAdapter adapter = wrap(40);
        adapter.setSpanSizeCallback(() -> loads++);
        RecyclerView list = layOut(adapter);
        list.scrollBy(0, 200);
        assertEquals("footer not in view yet", 0, loads);
        // Scrolls far past the end. The layout manager stops at the last item, which brings the
        // footer into view and starts the first load.
        list.scrollBy(0, 100000);
        assertEquals(1, loads);
        assertTrue(adapter.isLoading());
        // Runs scrolling again with the footer at the end; while isLoading is true this must not
        // start a second load.
        wiggle(list);
        assertEquals(1, loads);

        adapter.setLoading(false);
        wiggle(list);
        assertEquals(2, loads);

        adapter.setHasMore(false);
        relayOut(list);
        // With hasMore false, clearing loading and scrolling again still starts no load, so the
        // count stays at 2.
        adapter.setLoading(false);
        wiggle(list);
        assertEquals(2, loads);
    }

    /** Rows the wrapped adapter is given reach the list through the wrapper. */
    @Test
    public void rowsGivenToTheWrappedAdapterShow() {
        CommonAdapter<String> rows = rows(1);
        RecyclerView list = layOut(new LoadMoreAdapter(rows));
        // Items are set on the inner adapter after the wrapper is attached. The child count of 4
        // shows the wrapper sees the new count and still adds its footer.
        rows.setItems(java.util.Arrays.asList("a", "b", "c"));
        relayOut(list);
        assertEquals("the rows and the footer", 4, list.getChildCount());
    }

    /**
     * Moves 50 pixels up and back down so scroll handling runs again while the list sits at its
     * end.
     */
    private static void wiggle(RecyclerView list) {
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
    }

    private static String text(LoadMoreView footer) {
        // Child 1 of the footer is its TextView.
        return ((TextView) footer.getChildAt(1)).getText().toString();
    }

    private static LoadMoreAdapter wrap(int count) {
        return new LoadMoreAdapter(rows(count));
    }

    private static CommonAdapter<String> rows(int count) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add("item " + i);
        }
        return new CommonAdapter<String>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, items) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(android.R.id.text1, s);
            }
        };
    }

    private static RecyclerView layOut(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // With no item animator, changes take effect on the next layout without pending
        // animations.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        relayOut(list);
        return list;
    }

    /**
     * Measured and laid out at exactly 480 by 800 pixels. This height decides how many rows are
     * visible in each test.
     */
    private static void relayOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
