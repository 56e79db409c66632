/*
 * Maps each Boolean input to whatever PersonalCenterActivity.access$2600 returns for the bound
 * activity and UserProfile, so the output type depends on that method alone.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.account.profile.UserProfile;

final class PersonalCenterMapper implements b.a.d.f_2 {

    private PersonalCenterActivity activity;

    /**
     * Captured at creation and passed unchanged on every apply call.
     */
    private UserProfile source;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18121, 18122});
    }

    private PersonalCenterMapper(PersonalCenterActivity activity, UserProfile source) {
        this.activity = activity;
        this.source = source;
    }

    public static b.a.d.f_2 create(PersonalCenterActivity activity, UserProfile source) {
        return new PersonalCenterMapper(activity, source);
    }

    @Override
    public Object apply(Object o) {
        // A non-Boolean input throws ClassCastException.
        return PersonalCenterActivity.access$2600(activity, source, (Boolean) o);
    }
}
