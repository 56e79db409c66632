/*
 * Adapts a RiskAssessController to an RxJava Consumer: each emitted value is passed to the
 * controller's setSession, and the private constructor leaves of as the only way to build one.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.riskassess.component.RiskAssessController;

import io.reactivex.functions.Consumer;

final class ComponentConsumer implements Consumer {
    
    private RiskAssessController controller;

    static {
        fixHelper.fixfunc(new int[]{12875, 12876});
    }
    
    private ComponentConsumer(final RiskAssessController catalogue) {
        this.controller = catalogue;
    }

    public static Consumer of(final RiskAssessController catalogue) {
        return new ComponentConsumer(catalogue);
    }

    /**
     * Values must be BaseActivity instances, or the cast throws a ClassCastException.
     */
    @Override
    public void accept(Object value) {
        // The screen the result is shared from.
        controller.setSession((com.zenbedex.wm.controller.activity.BaseActivity) value);
    }

}
