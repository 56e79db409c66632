/*
 * Query for FX history: the start 0 and count 20 defaults from PagedQueryParams plus an optional
 * currency key.
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;

public class FxQueryParams extends PagedQueryParams {

    static {
        fixHelper.fixfunc(new int[]{13341, 13342});
    }

    public FxQueryParams() {
    }

    public FxQueryParams setCurrency(String currency) {
        addParam("currency", currency);
        return this;
    }
}
