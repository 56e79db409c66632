package com.zenbedex.wm.controller.develop;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Spinner selection listener that keeps its activity so the selection callbacks can act on
 * it.
 */
class SampleSelectedListener implements AdapterView.OnItemSelectedListener {
    DebugFundDetailActivity activity;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{2986, 2987, 2988});
    }

    SampleSelectedListener(DebugFundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DebugFundDetailActivity.onNextClicked(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // The list keeps the last series.
    }
}
