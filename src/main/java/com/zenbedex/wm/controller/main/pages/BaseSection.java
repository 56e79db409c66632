/*
 * Common base for the page sections. It holds the Context that subclasses use to inflate views,
 * read strings and start activities. Being abstract, it leaves the Callback methods to each
 * subclass.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.wm.api.client.ErrorResponse;

public abstract class BaseSection implements Callback<ErrorResponse> {
    protected Context context;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{12149, 1});
    }

    public BaseSection(Context context) {
        this.context = context;
    }

}
