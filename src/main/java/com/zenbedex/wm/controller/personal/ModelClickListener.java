package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the given emitter rather than an activity, keeping it reachable for as long as the listener
 * is.
 */
final class ModelClickListener implements View.OnClickListener {

    private io.reactivex.ObservableEmitter model;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18462, 18463});
    }

    private ModelClickListener(io.reactivex.ObservableEmitter model) {
        this.model = model;
    }

    public static View.OnClickListener create(io.reactivex.ObservableEmitter model) {
        return new ModelClickListener(model);
    }

    @Override
    public void onClick(View v) {
        LangSettingActivity.access$2600(model, v);
    }

}
