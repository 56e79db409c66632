/*
 * Holds a score component and the RiskResultHolder of the row whose share button it listens to,
 * and forwards each click event to that component's access$2600.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import com.ali.fixHelper;
import com.zenbedex.wm.assess.model.RiskResultHolder;

import e.c.b_2;

final class RiskScoreClickListener implements b_2 {

    private RiskScoreComponent owner;
    private RiskResultHolder item;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{678, 679});
    }

    private RiskScoreClickListener(RiskScoreComponent owner, RiskResultHolder item) {
        this.owner = owner;
        this.item = item;
    }

    public static b_2 create(RiskScoreComponent owner, RiskResultHolder item) {
        return new RiskScoreClickListener(owner, item);
    }

    @Override
    public void a(Object event) {
        // The item is the one captured at bind time; it is not looked up again when the click
        // arrives.
        RiskScoreComponent.access$2600(owner, item, (Void) event);
    }
}
