package com.zenbedex.wm.controller.activity;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;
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
    /**
     * The counts of the ids picked so far, made on first use.
     */
    private IntCounter selectionHelper() {
        if (selectionHelper == null) {
            selectionHelper = new IntCounter();
        }
        return selectionHelper;
    }

    protected void onSelectionChanged(int currentSelectionState, int lastSelectionState) {
        LogFacade.getLogger(0).verbose("%s selection %s -> %s", getClass().getSimpleName(), lastSelectionState, currentSelectionState);
    }

    /**
     * Counts the ids the screen confirms as picked; true when that changed the selection, which is
     * then reported as the number of picks of those ids.
     */
    protected boolean onNextClicked() {
        Collection<Integer> ids = onConfirm();
        int last = switchToPage(ids);
        boolean changed = selectionHelper().incrementAll(ids);
        if (changed) {
            onSelectionChanged(switchToPage(ids), last);
        }
        return changed;
    }

    private int switchToPage(Collection<Integer> ids) {
        int count = 0;
        for (Integer id : ids) {
            count += switchToPage(id);
        }
        return count;
    }

    /**
     * Abstract hook. Every concrete subclass must return the collection of integers to confirm.
     */
    protected abstract Collection<Integer> onConfirm();

    /**
     * How many times the id has been picked (0: never).
     */
    protected int switchToPage(int position) {
        return selectionHelper().get(position);
    }
}
