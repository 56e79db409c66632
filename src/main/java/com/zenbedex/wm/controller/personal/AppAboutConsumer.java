/*
 * Feeds a list into an AppAboutActivity: create binds the activity, and accept casts its argument
 * to List and passes both to AppAboutActivity.access$2900.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import java.util.List;

final class AppAboutConsumer implements b.a.d.e_2 {
    private AppAboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8302, 8303});
    }

    private AppAboutConsumer(AppAboutActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(AppAboutActivity activity) {
        return new AppAboutConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // The raw List cast leaves element types unchecked; a non-List argument throws
        // ClassCastException.
        AppAboutActivity.access$2900(activity, (List) obj);
    }
}
