package com.zenbedex.wm.controller.activity;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.IntCounter;

import java.util.Collection;

public abstract class SelectionFragment extends BaseFragment {
    /**
     * Private per fragment, so its selection state is never shared with another fragment or
     * activity.
     */
    private IntCounter selectionHelper;

    static {
        fixHelper.fixfunc(new int[]{7519, 7520, 7521, 7522, 7523, 7524, 7525, 7526, 7527, 7528});
    }

    protected native boolean isSelectionMode();

    protected native boolean isItemSelected(int statusIndex);

    protected native int getSelectionState(int statusIndex);

    protected native boolean hasSelection();

    protected native boolean canSelectAll();

    protected native boolean canDelete();

    protected native boolean canShare();

    /**
     * Abstract. Each subclass decides which integer ids count as selected.
     */
    protected abstract Collection<Integer> getSelectedIds();

    /**
     * Gets the current and previous states together, letting a handler compare them without stored
     * history.
     */
    protected native void onSelectionChanged(int currentSelectionState, int lastSelectionState);

    protected native void onLoadError(Throwable throwable);
}
