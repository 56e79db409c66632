/*
 * Callback tied to a RegionSelection whose accept ignores its input and changes nothing in the
 * selection.
 */
package com.zenbedex.wm.feedback.api.entity;

import com.zenbedex.base.callback.Consumer;

final class SelectionDoneListener implements Consumer {

    private RegionSelection selection;

    private SelectionDoneListener(RegionSelection selection) {
        this.selection = selection;
    }

    public static Consumer create(RegionSelection selection) {
        return new SelectionDoneListener(selection);
    }

    @Override
    public void accept(Object input) {
        // Nothing to do.
    }
}
