/*
 * Packages one item-binding call as an Action. create captures the consumer, the group index, the
 * item position and the group's list. run hands them to ListAdapterDelegate.bindItem, which passes
 * the index, the position and the item at that position to the consumer.
 */
package com.zenbedex.wm.controller.bridge.a;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.TriConsumer;

import java.util.List;

final class ItemRunnable implements Action {

    private TriConsumer adapter;
    private int index;
    private int position;
    private List items;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{7474, 7475});
    }

    private ItemRunnable(TriConsumer adapter, int index, int position, List items) {
        this.adapter = adapter;
        this.index = index;
        this.position = position;
        this.items = items;
    }

    public static Action create(TriConsumer adapter, int index, int position, List items) {
        return new ItemRunnable(adapter, index, position, items);
    }

    @Override
    public void run() { ListAdapterDelegate.bindItem(adapter, index, position, items); }
}
