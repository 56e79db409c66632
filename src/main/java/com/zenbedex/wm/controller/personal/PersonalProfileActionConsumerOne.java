/*
 * Casts each accepted object to RegionCache and hands it to PersonalProfileActivity.access$2700
 * together with the activity bound at creation.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.feedback.api.entity.RegionCache;

final class PersonalProfileActionConsumerOne implements b.a.d.e_2 {

    private PersonalProfileActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18395, 18396});
    }

    private PersonalProfileActionConsumerOne(PersonalProfileActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(PersonalProfileActivity activity) {
        return new PersonalProfileActionConsumerOne(activity);
    }

    @Override
    public void accept(Object o) {
        // A non-RegionCache throws ClassCastException here; exceptions from access$2700 propagate
        // to the caller of accept.
        PersonalProfileActivity.access$2700(activity, (RegionCache) o);
    }

}
