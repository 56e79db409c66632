/*
 * Pairs one activity with one UserProfile at creation, then passes both, plus each accepted
 * ApplicationResponse, to PersonalCenterActivity.access$2800.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.openaccount.model.ApplicationResponse;
import com.zenbedex.wm.account.profile.UserProfile;

final class PersonalCenterActionConsumerOne implements b.a.d.e_2 {

    private PersonalCenterActivity activity;

    /**
     * Captured at creation and passed unchanged on every accept call, so repeated calls all use
     * this same profile.
     */
    private UserProfile source;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18152, 18153});
    }

    private PersonalCenterActionConsumerOne(PersonalCenterActivity activity, UserProfile source) {
        this.activity = activity;
        this.source = source;
    }

    public static b.a.d.e_2 create(PersonalCenterActivity activity, UserProfile source) {
        return new PersonalCenterActionConsumerOne(activity, source);
    }

    @Override
    public void accept(Object msg) {
        // A non-ApplicationResponse throws ClassCastException here.
        PersonalCenterActivity.access$2800(activity, source, (ApplicationResponse) msg);
    }

}
