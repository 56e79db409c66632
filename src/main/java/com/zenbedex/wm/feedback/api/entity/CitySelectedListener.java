/*
 * Callback tied to one RegionSelection: accept casts its input to Region and stores it as the
 * city. It leaves district and the name fields untouched.
 */
package com.zenbedex.wm.feedback.api.entity;

import com.zenbedex.base.callback.Consumer;

final class CitySelectedListener implements Consumer {

    private RegionSelection selection;

    private CitySelectedListener(RegionSelection selection) {
        this.selection = selection;
    }

    public static Consumer create(RegionSelection selection) {
        return new CitySelectedListener(selection);
    }

    @Override
    public void accept(Object input) {
        // Input that is not a Region throws ClassCastException here.
        Region city = (Region) input;
        this.selection.setCity(city);
    }
}
