/*
 * Callback bound to a HoldingDetailFragment. Its apply casts the input to ChangePwdTrigger and
 * returns whatever HoldingDetailFragment.access$2600 gives for the fragment and that value.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class HoldingDetailMapper implements b.a.d.f_2 {

    private HoldingDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1560, 1561});
    }
    
    private HoldingDetailMapper(HoldingDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.f_2 create(HoldingDetailFragment fragment) {
        return new HoldingDetailMapper(fragment);
    }

    @Override
    public Object apply(Object value) {
        // The result is returned unchanged, and the cast throws a ClassCastException for any other
        // input type.
        return HoldingDetailFragment.access$2600(fragment, (com.zenbedex.wm.b.bean.ChangePwdTrigger) value);
    }
}
