/*
 * Adapts a JockeyActivity to a four-argument QuadConsumer that calls shareItem with the platform,
 * channel, dialog and item it receives.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.social.SharePlatform;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.social.ui.ShareDialog;
import com.zenbedex.social.ui.ShareItem;

import com.ali.fixHelper;

import com.zenbedex.base.callback.QuadConsumer;

final class ActivityQuadConsumer implements QuadConsumer {
    private JockeyActivity activity;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17226, 17227});
    }

    private ActivityQuadConsumer(JockeyActivity activity) {
        this.activity = activity;
    }

    /**
     * Each instance stays bound to the activity passed here, because the constructor is private.
     */
    public static QuadConsumer create(JockeyActivity activity) {
        return new ActivityQuadConsumer(activity);
    }

    /**
     * The arguments are cast by position: first to SharePlatform, second to ShareChannel, third to
     * ShareDialog and fourth to ShareItem. A caller that passes them in another order gets a
     * ClassCastException before shareItem runs.
     */
    @Override
    public void accept(Object first, Object second, Object third, Object fourth) { activity.shareItem((SharePlatform) first, (ShareChannel) second, (ShareDialog) third, (ShareItem) fourth); }
}
