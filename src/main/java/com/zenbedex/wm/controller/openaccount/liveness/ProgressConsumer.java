/*
 * Toggles voice prompts on each click of the voice hint view. It reads the view's selected state,
 * which setVoiceHint keeps equal to voiceEnabled, and passes the opposite back to setVoiceHint.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

final class ProgressConsumer implements e.c.b_2 {
    private LivingActivity activity;

    private ProgressConsumer(LivingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LivingActivity activity) {
        return new ProgressConsumer(activity);
    }

    @Override
    public void a(Object value) {
        activity.setVoiceHint(!activity.mVoiceHint.isSelected());
    }

    static {
        fixHelper.fixfunc(new int[]{17787, 17788});
    }
}
