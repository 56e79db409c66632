/*
 * Base for the trade row binders that take ErrorResponse rows; it keeps the Context given at
 * construction so subclasses can use it, for example to start an activity.
 */
package com.zenbedex.wm.controller.trade.items;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.wm.api.client.ErrorResponse;

public abstract  class AbstractTradeBinder  implements Callback<ErrorResponse> {

    protected Context context;

    static {
        fixHelper.fixfunc(new int[]{18443, 1});
    }

    public AbstractTradeBinder(Context context) {
        this.context = context;
    }

}
