package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class PersonalProfileActionConsumerTwo implements b.a.d.e_2 {

    private PersonalProfileActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18430, 18431});
    }

    private PersonalProfileActionConsumerTwo(PersonalProfileActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(PersonalProfileActivity activity) {
        return new PersonalProfileActionConsumerTwo(activity);
    }

    /**
     * The address could not be read: the host shows none; an exception thrown from it propagates to
     * whatever invoked accept().
     */
    @Override
    public void accept(Object o) {
        PersonalProfileActivity.access$2800(activity, (Throwable) o);
    }

}
