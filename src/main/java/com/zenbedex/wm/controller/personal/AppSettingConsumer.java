package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class AppSettingConsumer implements b.a.d.e_2 {
    private AppSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7828, 7829});
    }

    private AppSettingConsumer(AppSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(AppSettingActivity activity) {
        return new AppSettingConsumer(activity);
    }

    /**
     * The push choice is stored: the host says so; the consumer's only state is the
     * AppSettingActivity passed to create.
     */
    @Override
    public void accept(Object obj) {
        AppSettingActivity.access$2900(activity, (Boolean) obj);
    }
}
