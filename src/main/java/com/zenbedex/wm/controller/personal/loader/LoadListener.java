/*
 * Click subscriber for a CacheLoader row: it keeps the row's WrappedItem and, on each emitted
 * click, passes it with the emitted value, cast to Void, to CacheLoader.access$2600.
 */
package com.zenbedex.wm.controller.personal.loader;

import com.ali.fixHelper;
import com.zenbedex.wm.b.bean.WrappedItem;

import e.c.b_2;

final class LoadListener implements b_2 {

    private WrappedItem target;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{12747, 12748});
    }

    private  LoadListener(WrappedItem target) {
        this.target = target;
    }

    public static b_2 create(WrappedItem target) {
        return new LoadListener(target);
    }

    @Override
    public void a(Object obj) {
        CacheLoader.access$2600(target, (Void) obj);
    }
}
