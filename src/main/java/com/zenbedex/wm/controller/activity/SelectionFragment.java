package com.zenbedex.wm.controller.activity;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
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

    /**
     * The counts of the ids picked so far, made on first use.
     */
    private IntCounter selectionHelper() {
        if (selectionHelper == null) {
            selectionHelper = new IntCounter();
        }
        return selectionHelper;
    }

    /**
     * Counts one more pick of each id and reports the change of the page's selection state (the
     * number of ids picked).
     */
    protected void select(Collection<Integer> ids) {
        int last = selectedCount();
        selectionHelper().incrementAll(ids);
        onSelectionChanged(selectedCount(), last);
    }

    /**
     * Takes one pick from each id and reports the change of the page's selection state.
     */
    protected void deselect(Collection<Integer> ids) {
        int last = selectedCount();
        selectionHelper().decrementAll(ids);
        onSelectionChanged(selectedCount(), last);
    }

    private int selectedCount() {
        int count = 0;
        for (Integer id : getSelectedIds()) {
            if (isItemSelected(id)) {
                count++;
            }
        }
        return count;
    }

    /**
     * In selection mode once any of the page's ids is picked.
     */
    protected boolean isSelectionMode() {
        return hasSelection();
    }

    protected boolean isItemSelected(int statusIndex) {
        return getSelectionState(statusIndex) > 0;
    }

    /**
     * How many times the id is picked (0: not picked).
     */
    protected int getSelectionState(int statusIndex) {
        return selectionHelper().get(statusIndex);
    }

    protected boolean hasSelection() {
        return selectedCount() > 0;
    }

    /**
     * True while some of the page's ids are not picked.
     */
    protected boolean canSelectAll() {
        return selectedCount() < getSelectedIds().size();
    }

    protected boolean canDelete() {
        return hasSelection();
    }

    /**
     * Exactly one id picked can be shared.
     */
    protected boolean canShare() {
        return selectedCount() == 1;
    }

    /**
     * Abstract. Each subclass decides which integer ids count as selected.
     */
    protected abstract Collection<Integer> getSelectedIds();

    /**
     * Gets the current and previous states together, letting a handler compare them without stored
     * history.
     */
    protected void onSelectionChanged(int currentSelectionState, int lastSelectionState) {
        LogFacade.getLogger(0).verbose("%s selection %s -> %s", getClass().getSimpleName(), lastSelectionState, currentSelectionState);
    }

    /**
     * Logs the error and shows its message.
     */
    protected void onLoadError(Throwable throwable) {
        ErrorHandler.showError(throwable);
    }
}
