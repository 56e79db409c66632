package com.zenbedex.wm.controller.develop.fragment;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;

public class InfoPresenter implements InfoContract.InfoPresenter {

    static {
        fixHelper.fixfunc(new int[]{5608, 5609, 5610, 5611, 5612, 5613});
    }

    /**
     * Holds the view given to the constructor; a null argument is stored as is, without a check.
     */
    private InfoContract.InfoView model;

    public InfoPresenter(InfoContract.InfoView model) {
        this.model = model;
    }

    @Override
    public native void deleteUser();

    private native void processInfo(BaseResponse result) throws Exception;

    private native void handleResult(Boolean result) throws Exception;

    @Override
    public native void showDeviceInfo();

    @Override
    public native String getStatus();
}
