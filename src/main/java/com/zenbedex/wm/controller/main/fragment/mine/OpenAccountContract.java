/*
 * View2 is the page side and receives a ViewProvider through onResult; ViewProvider builds the
 * OpenAccountModel that the page shows.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.zenbedex.wm.controller.activity.Listener;
import com.zenbedex.wm.controller.main.widget.openaccount.OpenAccountModel;

public class OpenAccountContract {

    interface View2 extends Listener<ViewProvider> {
        void showOpenAccountForm();
        void hideOpenAccountForm();
        void refreshOpenAccount();
    }

    interface ViewProvider {
        OpenAccountModel getAccountView();
    }

}
