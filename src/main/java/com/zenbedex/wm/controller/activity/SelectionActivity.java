package com.zenbedex.wm.controller.activity;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.IntCounter;

import java.util.Collection;

public abstract class SelectionActivity extends SoftInputActivity {
    private IntCounter selectionHelper;

    static {
        fixHelper.fixfunc(new int[]{7505, 7506, 7507, 7508});
    }

    /**
     * Receives both the new and the previous state, so a handler can react to the transition
     * itself.
     */
    protected native void onSelectionChanged(int currentSelectionState, int lastSelectionState);

    protected native boolean onNextClicked();

    /**
     * Abstract hook. Every concrete subclass must return the collection of integers to confirm.
     */
    protected abstract Collection<Integer> onConfirm();

    protected native int switchToPage(int position);
}
