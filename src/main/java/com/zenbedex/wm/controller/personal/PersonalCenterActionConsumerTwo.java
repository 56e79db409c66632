/*
 * Binds an activity and a UserProfile at creation and, for each accepted Throwable, calls
 * PersonalCenterActivity.access$2900 with all three.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.account.profile.UserProfile;

final class PersonalCenterActionConsumerTwo implements b.a.d.e_2 {

    private PersonalCenterActivity activity;

    /**
     * Fixed by the constructor; each error is reported alongside this same profile.
     */
    private UserProfile source;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18207, 18208});
    }

    private PersonalCenterActionConsumerTwo(PersonalCenterActivity activity, UserProfile source) {
        this.activity = activity;
        this.source = source;
    }

    public static b.a.d.e_2 create(PersonalCenterActivity activity, UserProfile source) {
        return new PersonalCenterActionConsumerTwo(activity, source);
    }

    @Override
    public void accept(Object o) {
        // A non-Throwable argument throws ClassCastException.
        PersonalCenterActivity.access$2900(activity, source, (Throwable) o);
    }

}
