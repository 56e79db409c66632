package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the given b.a.m rather than an activity, keeping it reachable for as long as the listener
 * is.
 */
final class ModelClickListener implements View.OnClickListener {

    private b.a.m model;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18462, 18463});
    }

    private ModelClickListener(b.a.m model) {
        this.model = model;
    }

    public static View.OnClickListener create(b.a.m model) {
        return new ModelClickListener(model);
    }

    @Override
    public void onClick(View v) {
        LangSettingActivity.access$2600(model, v);
    }

}
