/*
 * Callback tied to one RegionSelection: accept casts its input to Region and passes it to
 * setProvince. That call resets city and district to the first city and district under the new
 * province.
 */
package com.zenbedex.wm.feedback.api.entity;

import com.zenbedex.base.callback.Consumer;

final class ProvinceSelectedListener implements Consumer {

    private RegionSelection selection;

    private ProvinceSelectedListener(RegionSelection selection) {
        this.selection = selection;
    }

    public static Consumer create(RegionSelection selection) {
        return new ProvinceSelectedListener(selection);
    }

    @Override
    public void accept(Object input) {
        Region region = (Region) input;
        // setProvince also overwrites city, district and all three names, so a previously picked
        // city is discarded.
        this.selection.setProvince(region);
    }
}
