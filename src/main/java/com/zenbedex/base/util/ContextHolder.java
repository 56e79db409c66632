package com.zenbedex.base.util;

import android.content.Context;

/**
 * Keeps the application context of the Context it is given.
 */
public final class ContextHolder {

    private final Context context;

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
