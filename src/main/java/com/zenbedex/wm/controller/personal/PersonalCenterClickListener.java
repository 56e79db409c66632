/*
 * Click listener that sends the clicked View and the bound activity to
 * PersonalCenterActivity.access$2700; create() returns a new listener on each call.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

final class PersonalCenterClickListener implements View.OnClickListener {

    private PersonalCenterActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18053, 18054});
    }

    private PersonalCenterClickListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(PersonalCenterActivity activity) {
        return new PersonalCenterClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // Invoked by Android on the main thread for user taps, so access$2700 runs there.
        PersonalCenterActivity.access$2700(activity, v);
    }

}
