package com.zenbedex.wm.controller.develop;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Spinner selection listener that keeps its activity so the native selection callbacks can act on
 * it.
 */
class DebugFundDetailActivity$1 implements AdapterView.OnItemSelectedListener {
    DebugFundDetailActivity activity;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{2986, 2987, 2988});
    }

    DebugFundDetailActivity$1(DebugFundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onNothingSelected(AdapterView<?> parent);
}
