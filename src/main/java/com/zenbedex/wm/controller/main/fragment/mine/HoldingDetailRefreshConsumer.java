/*
 * Consumer bound to a HoldingDetailFragment. Its accept casts each value to OrderResponse and
 * hands it, with the fragment, to HoldingDetailFragment.access$2800.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

/**
 * This is an internal consumer implementation bound to a {@code HoldingDetailFragment}.
 *
 * @see HoldingDetailFragment
 */
final class HoldingDetailRefreshConsumer implements b.a.d.e_2 {

    private HoldingDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1551, 1552});
    }

    private HoldingDetailRefreshConsumer(HoldingDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to build one, and each call
     * gives a new instance.
     */
    public static b.a.d.e_2 create(HoldingDetailFragment fragment) {
        return new HoldingDetailRefreshConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        HoldingDetailFragment.access$2800(fragment, (com.zenbedex.wm.api.model3.OrderResponse) value);
    }
}
