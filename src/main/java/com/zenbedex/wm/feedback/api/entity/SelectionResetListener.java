/*
 * Callback tied to one RegionSelection whose accept ignores its input and clears the selection by
 * passing null to setProvince.
 */
package com.zenbedex.wm.feedback.api.entity;

import com.zenbedex.base.callback.Consumer;

final class SelectionResetListener implements Consumer {

    private RegionSelection selection;

    private SelectionResetListener(RegionSelection selection) {
        this.selection = selection;
    }

    public static Consumer create(RegionSelection selection) {
        return new SelectionResetListener(selection);
    }

    @Override
    public void accept(Object input) {
        // The cast picks the setProvince(Region) overload for the null argument.
        this.selection.setProvince((Region) null);
    }
}
