/*
 * Callback tied to one RegionSelection: accept casts its input to Region and stores it as the
 * district, leaving province, city and the name fields as they are.
 */
package com.zenbedex.wm.feedback.api.entity;

import com.zenbedex.base.callback.Consumer;

final class DistrictSelectedListener implements Consumer {

    private RegionSelection selection;

    private DistrictSelectedListener(RegionSelection selection) {
        this.selection = selection;
    }

    public static Consumer create(RegionSelection selection) {
        return new DistrictSelectedListener(selection);
    }

    @Override
    public void accept(Object input) {
        // Input that is not a Region throws ClassCastException before the selection changes.
        Region district = (Region) input;
        this.selection.setDistrict(district);
    }
}
