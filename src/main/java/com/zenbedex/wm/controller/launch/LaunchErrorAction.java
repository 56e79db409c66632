/*
 * Receives each value from the start-banner request made in LaunchPageActivity.onCreate. It casts
 * the value to ProductListResponse and hands it to handleResult, passing on anything that method
 * throws.
 */
package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.ProductListResponse;

final class LaunchErrorAction implements b.a.d.e_2 {
    private LaunchPageActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15273, 15274});
    }

    private LaunchErrorAction(LaunchPageActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(LaunchPageActivity activity) {
        return new LaunchErrorAction(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.handleResult((ProductListResponse) value);
    }

}
