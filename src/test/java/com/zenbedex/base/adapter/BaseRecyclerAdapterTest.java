/*
 * Exercises BaseRecyclerAdapter's multi-type binding and CommonAdapter's single-layout binding
 * under Robolectric. Item types are Callback objects built by type(). Each one matches items by
 * whether their first character is a digit and records the positions it binds. layOut attaches an
 * adapter to a RecyclerView and forces a measure and a layout. That creates and binds the rows
 * synchronously, so the tests can read the child views directly.
 */
package com.zenbedex.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenbedex.base.adapter.callback.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Item type taking the items that do (or don't) start with a digit, on its own layout. */
    private static Callback<String> type(final int layout, final boolean digits, final List<Integer> bound) {
        return new Callback<String>() {
            @Override
            public int getLayoutId() {
                return layout;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                // charAt(0) throws on an empty string, so every item given to these adapters must
                // be non-empty. For example, 'a' gives false == false and matches the word type,
                // while '1' gives true == true and matches the number type.
                return Character.isDigit(item.charAt(0)) == digits;
            }

            @Override
            public void convert(BaseRecyclerAdapter.ViewHolder holder, String item, int position) {
                // Number rows get a '#' prefix so the test can tell which Callback bound a row;
                // item '1' shows '#1'.
                holder.setText(android.R.id.text1, (digits ? "#" : "") + item);
                // Records the adapter position handed to convert. The test compares these lists to
                // see that each type received exactly its own items' positions.
                bound.add(position);
            }
        };
    }

    /** The first Callback that takes an item gives its view type, layout and binding, with the item's position. */
    @Test
    public void callbacksPickTheItemType() {
        List<Integer> words = new ArrayList<>();
        List<Integer> numbers = new ArrayList<>();
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<>(context, Arrays.asList("a", "1", "b", "2"));
        // The Callbacks are registered through setOnItemClickListener, and registration order
        // fixes the view type numbers. This first one becomes type 0 and the next becomes type 1.
        // That is why 'a' at position 0 reports 1 and '1' at position 1 reports 0.
        adapter.setOnItemClickListener(type(android.R.layout.simple_list_item_2, true, numbers));
        adapter.setOnItemClickListener(type(android.R.layout.simple_list_item_1, false, words));
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));

        // The 2000-pixel height leaves room for all four rows, so each is bound during this single
        // layout. Binding runs in position order: words at 0 and 2, numbers at 1 and 3.
        RecyclerView list = layOut(adapter);
        assertEquals(4, list.getChildCount());
        assertEquals(Arrays.asList(0, 2), words);
        assertEquals(Arrays.asList(1, 3), numbers);
        assertEquals("#1", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("b", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());
        // simple_list_item_2 has a text2 view and simple_list_item_1 has none. These two checks
        // therefore show that each row was inflated from its own type's layout.
        assertNotNull("the number type's own layout", list.getChildAt(3).findViewById(android.R.id.text2));
        assertNull(list.getChildAt(0).findViewById(android.R.id.text2));
    }

    /** An item no Callback takes is an error, not a silent default type. */
    @Test
    public void itemWithoutTypeIsRejected() {
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<>(context, Arrays.asList("a", "1"));
        adapter.setOnItemClickListener(type(android.R.layout.simple_list_item_1, false, new ArrayList<>()));
        try {
            // Position 1 holds '1', which the only registered Callback, the word type, does not
            // take.
            adapter.getItemViewType(1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** CommonAdapter binds every item on its one layout through its convert. */
    @Test
    public void commonAdapterBindsEveryItem() {
        RecyclerView list = layOut(new CommonAdapter<String>(context, android.R.layout.simple_list_item_1,
                Arrays.asList("x", "y", "z")) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // Prefixes the position, so the third row 'z' reads '2z', showing that convert
                // receives zero-based positions.
                holder.setText(android.R.id.text1, position + s);
            }
        });
        assertEquals(3, list.getChildCount());
        // The root of simple_list_item_1 is the TextView itself, so the child is cast directly.
        assertEquals("2z", ((TextView) list.getChildAt(2)).getText().toString());
    }

    /**
     * Measures exactly 480 by 2000 and lays out at the same size, because RecyclerView creates and
     * binds its children only during layout.
     */
    static RecyclerView layOut(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }
}
