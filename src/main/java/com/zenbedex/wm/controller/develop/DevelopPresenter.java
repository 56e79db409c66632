package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

public class DevelopPresenter implements DevelopContract.TitleCallback {
    private DevelopContract.DevelopView view;

    static {
        fixHelper.fixfunc(new int[]{2387, 2388});
    }

    /**
     * Stores the view as given; a null view is not rejected here.
     */
    public DevelopPresenter(DevelopContract.DevelopView view) {
        this.view = view;
    }

    @Override
    public native void onTitleChanged(String title);
}
