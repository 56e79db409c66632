/*
 * Function that receives a ChangePwdTrigger and builds its result by calling
 * JockeyActivity.createStream with a mapper, index and list captured at creation.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

import com.ali.fixHelper;

import java.util.List;

final class ListMappingFunction implements b.a.d.f_2 {
    private b.a.d.b_2 mapper;

    private int index;

    /**
     * The list is stored by reference, so later changes the creator makes to it are seen when
     * apply runs.
     */
    private List items;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17641, 17642});
    }

    private ListMappingFunction(b.a.d.b_2 mapper, int index, List items) {
        this.mapper = mapper;
        this.index = index;
        this.items = items;
    }

    public static b.a.d.f_2 create(b.a.d.b_2 mapper, int index, List items) {
        return new ListMappingFunction(mapper, index, items);
    }

    /**
     * The incoming value is cast to ChangePwdTrigger and passed last, after the three captured
     * values. Another type throws ClassCastException.
     */
    @Override
    public Object apply(Object value) throws Exception { return JockeyActivity.createStream(mapper, index, items, (ChangePwdTrigger) value); }
}
