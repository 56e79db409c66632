/*
 * Callback that receives a ScanActivityResult and passes it to JockeyActivity.handleScanList,
 * together with an activity, a bridge object, an index, a size and a list captured at creation.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.controller.listener.ScanActivityResult;

import com.ali.fixHelper;

import java.util.ArrayList;

final class ListResultConsumer implements b.a.d.e_2 {
    private JockeyActivity activity;

    private com.jockeyjs.support.b_2 bridge;

    /**
     * The index and size are fixed when the callback is built, so each instance always reports the
     * same position and count to handleScanList.
     */
    private int index;

    private int size;

    /**
     * Stored by reference, not copied, so every consumer built with the same list shares it with
     * its creator.
     */
    private ArrayList items;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{18260, 18261});
    }

    private ListResultConsumer(JockeyActivity activity, com.jockeyjs.support.b_2 bridge, int index, int size, ArrayList items) {
        this.activity = activity;
        this.bridge = bridge;
        this.index = index;
        this.size = size;
        this.items = items;
    }

    public static b.a.d.e_2 create(JockeyActivity activity, com.jockeyjs.support.b_2 bridge, int index, int size, ArrayList items) {
        return new ListResultConsumer(activity, bridge, index, size, items);
    }

    /**
     * The received value is cast to ScanActivityResult and passed last. A value of another type
     * fails before handleScanList runs.
     */
    @Override
    public void accept(Object value) throws Exception { activity.handleScanList(bridge, index, size, items, (ScanActivityResult) value); }
}
