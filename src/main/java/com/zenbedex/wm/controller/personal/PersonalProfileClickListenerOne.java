/*
 * Click listener that forwards the clicked View and the bound activity to
 * PersonalProfileActivity.access$2600; each create() call builds a new one.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

final class PersonalProfileClickListenerOne implements View.OnClickListener {

    /**
     * Assigned only in the constructor; kept reachable for as long as the listener is.
     */
    private PersonalProfileActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18262, 18263});
    }

    private PersonalProfileClickListenerOne(PersonalProfileActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(PersonalProfileActivity activity) {
        return new PersonalProfileClickListenerOne(activity);
    }

    @Override
    public void onClick(View v) {
        PersonalProfileActivity.access$2600(activity, v);
    }

}
