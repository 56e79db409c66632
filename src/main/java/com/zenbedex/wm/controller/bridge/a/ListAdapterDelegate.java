/*
 * A PageListAdapter that also walks nested string groups and reports each string to a
 * three-argument consumer. Each call goes through an ItemRunnable that is created and run at once,
 * so every call has finished before bindItems returns.
 */
package com.zenbedex.wm.controller.bridge.a;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.callback.TriConsumer;
import com.zenbedex.wm.controller.activity.PageListAdapter;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

public class ListAdapterDelegate extends PageListAdapter {

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{7458, 7459});
    }

    public ListAdapterDelegate(Context context, List<ErrorResponse> items) {
        super(context, items);
    }


    public void bindItems(List<List<String>> data, TriConsumer<Integer, Integer, String> consumer) {
        // 每一组的每一项交给 consumer：组号、项号、文字
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).size(); j++) {
                // Example: for [[a, b], [c]] the consumer gets (0, 0, a), then (0, 1, b), then (1,
                // 0, c).
                ItemRunnable.create(consumer, i, j, data.get(i)).run();
            }
        }
    }

    // Work run by ItemRunnable for a single item.
    static void bindItem(TriConsumer consumer, int index, int position, List items) {
        consumer.accept(index, position, items.get(position));
    }
}
