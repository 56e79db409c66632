/*
 * Shows any Throwable delivered to accept through ErrorHandler.showError and ignores every other
 * value.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.controller.fund.helper.ShareController;

/* package */ final class FundDetailAllocationConsumer implements b.a.d.e_2 {

    private ShareController source;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{8796, 8797});
    }

    private FundDetailAllocationConsumer(ShareController source) {
        this.source = source;
    }

    public static b.a.d.e_2 create(ShareController source) {
        return new FundDetailAllocationConsumer(source);
    }

    /**
     * instanceof is false for null and for non-Throwable values, so those calls return with no
     * effect and never throw a cast error.
     */
    @Override
    public void accept(Object o) { if (o instanceof Throwable) { ErrorHandler.showError((Throwable) o); } }
}
