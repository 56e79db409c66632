package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.main.widget.openaccount.ButtonModel;
import com.zenbedex.wm.controller.main.widget.openaccount.OpenAccountModel;
import com.zenbedex.wm.controller.main.widget.openaccount.OpenAccountRow;

/**
 * Serves an OpenAccountModel to the view through getAccountView and keeps the View2 it was built
 * with.
 */
public class OpenAccountPresenter implements OpenAccountContract.ViewProvider {

    private OpenAccountContract.View2 view;

    static {
        fixHelper.fixfunc(new int[]{16585, 16586, 16587, 16588, 16589, 16590, 16591, 16592, 16593, 16594, 16595, 16596,
                16597, 16598, 16599, 16600, 16601, 16602, 16603, 16604, 16605, 16606, 16607, 16608});
    }

    /**
     * The view is stored without a null check, and the presenter holds it strongly.
     */
    public OpenAccountPresenter(OpenAccountContract.View2 view) {
        this.view = view;
    }

    /**
     * The state is passed straight to native code; the Java side does not range-check it.
     */
    private native OpenAccountRow createRow(int state);

    private native OpenAccountModel createOpenModel();

    private native OpenAccountModel createDefaultModel();

    private native String titleFor(int state);

    private native String messageFor(int state);

    private native String hintFor(int state);

    private native OpenAccountModel createLoadingModel();

    private native OpenAccountModel createErrorModel();

    private native OpenAccountModel createSuccessModel();

    private native OpenAccountModel createBlockedModel();

    private native OpenAccountModel createPendingModel();

    private native OpenAccountModel createClosedModel();

    private native ButtonModel createButton(int state);

    private native boolean canOpen();

    private native boolean canRefresh();

    private native boolean canReset();

    private native Action createOpenAction();

    private native Action createRefreshAction();

    private native Action createResetAction();

    private native void updateState();

    private native void resetState();

    private native void notifyView();

    @Override
    public native OpenAccountModel getAccountView();
}
