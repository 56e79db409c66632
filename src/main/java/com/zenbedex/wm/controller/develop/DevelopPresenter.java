/*
 * Answers a title request by giving the view that title, with the app version from Config as the
 * subtitle.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.config.Config;

public class DevelopPresenter implements DevelopContract.TitleCallback {
    private DevelopContract.DevelopView view;

    static {
        fixHelper.fixfunc(new int[]{2387, 2388});
    }

    public DevelopPresenter(DevelopContract.DevelopView view) {
        this.view = view;
    }

    @Override
    public void onTitleChanged(String title) {
        // The version is read from Config on each call, and an empty one makes DevelopActivity
        // hide the subtitle.
        view.showTitleAndSubtitle(title, Config.getInstance().getVersion());
    }
}
