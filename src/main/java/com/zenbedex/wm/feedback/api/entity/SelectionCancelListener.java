/*
 * Callback tied to a RegionSelection whose accept ignores its input and leaves the selection
 * exactly as it was.
 */
package com.zenbedex.wm.feedback.api.entity;

import com.zenbedex.base.callback.Consumer;

final class SelectionCancelListener implements Consumer {

    private RegionSelection selection;

    private SelectionCancelListener(RegionSelection selection) {
        this.selection = selection;
    }

    public static Consumer create(RegionSelection selection) {
        return new SelectionCancelListener(selection);
    }

    @Override
    public void accept(Object input) {
        // Nothing to do.
    }
}
