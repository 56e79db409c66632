/*
 * Forwards each List from accept to VipActivity.access$3500, together with an index fixed at
 * creation.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

import java.util.List;

/* package */ final class VipIndexedConsumer implements b.a.d.e_2 {

    private VipActivity activity;

    /**
     * This never changes after construction; for example, create(activity, 2) sends 2 alongside
     * every list the wrapper receives.
     */
    private int index;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{7720, 7721});
    }

    private VipIndexedConsumer(VipActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public static b.a.d.e_2 create(VipActivity activity, int index) {
        return new VipIndexedConsumer(activity, index);
    }

    @Override
    public void accept(Object o) throws Exception { VipActivity.access$3500(activity, index, (List) o); }
}
