/*
 * Consumer bound to a HoldingDetailFragment. Its accept casts each value to a raw List and passes
 * it, with the fragment, to HoldingDetailFragment.access$3000.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class HoldingDetailSuccessConsumer implements b.a.d.e_2 {

    private HoldingDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1679, 1680});
    }

    private HoldingDetailSuccessConsumer(HoldingDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(HoldingDetailFragment fragment) {
        return new HoldingDetailSuccessConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        // The list's element type is not checked here.
        HoldingDetailFragment.access$3000(fragment, (java.util.List) value);
    }
}
