/*
 * Holds a header component and the row object that a click subscription was made for, and passes
 * each click event on to that component's access$2600.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import com.ali.fixHelper;

import e.c.b_2;

final class RiskHeaderClickListener implements b_2 {

    private RiskHeaderComponent owner;
    private Object value;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{3735, 3736});
    }

    private RiskHeaderClickListener(RiskHeaderComponent owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    public static b_2 create(RiskHeaderComponent owner, Object value) {
        return new RiskHeaderClickListener(owner, value);
    }

    @Override
    public void a(Object event) {
        // The event is cast to Void, as RxView click events carry no data.
        RiskHeaderComponent.access$2600(owner, value, (Void) event);
    }
}
