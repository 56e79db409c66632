/*
 * Action that captures a HoldingDetailFragment and a Holding when it is made. Each run passes
 * those same two to HoldingDetailFragment.access$2700, so the holding cannot change after
 * creation.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.model3.Holding;

/**
 * This is an internal {@code Action} implementation bound to a {@code HoldingDetailFragment} and a holding.
 *
 * @see HoldingDetailFragment
 */
final class HoldingDetailRefreshAction implements Action {

    /**
     * Set once in the constructor, and reused by every run.
     */
    private Holding holding;

    private HoldingDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1586, 1587});
    }

    private HoldingDetailRefreshAction(HoldingDetailFragment fragment, Holding record) {
        this.fragment = fragment;
        this.holding = record;
    }

    /**
     * The constructor is private, so this factory is the only way to build the action, and each
     * call gives a new instance.
     */
    public static Action create(HoldingDetailFragment fragment, Holding record) {
        return new HoldingDetailRefreshAction(fragment, record);
    }

    @Override
    public void run() {
        HoldingDetailFragment.access$2700(fragment, holding);
    }
}
