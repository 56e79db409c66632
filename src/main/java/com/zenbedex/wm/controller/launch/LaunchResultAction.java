/*
 * Ties one ColoredProduct to its banner's click stream. Each click calls
 * LaunchPageActivity.onProductClicked with that product, and buildPageView creates one instance
 * per banner.
 */
package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.ColoredProduct;

final class LaunchResultAction implements e.c.b_2 {
    private LaunchPageActivity activity;
    private ColoredProduct product;

    static {
        fixHelper.fixfunc(new int[]{14548, 14549});
    }

    private LaunchResultAction(LaunchPageActivity activity, ColoredProduct product) {
        this.activity = activity;
        this.product = product;
    }

    public static e.c.b_2 create(LaunchPageActivity activity, ColoredProduct product) {
        return new LaunchResultAction(activity, product);
    }

    @Override
    public void a(Object value) {
        activity.onProductClicked(product, (Void) value);
    }
}
