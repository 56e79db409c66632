package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class PersonalCenterAction implements b.a.d.a_2 {

    private PersonalCenterActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18256, 18257});
    }

    private PersonalCenterAction(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.a_2 create(PersonalCenterActivity activity) {
        return new PersonalCenterAction(activity);
    }

    /**
     * No input and no result; this action exists only for its effect: the load ended with nothing
     * to read, so the host shows the menu of a logged-out user.
     */
    @Override
    public void a() {
        PersonalCenterActivity.access$3000(activity);
    }

}
