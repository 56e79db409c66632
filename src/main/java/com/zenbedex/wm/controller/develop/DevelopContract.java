/*
 * Pairs the developer screen's view calls with the presenter callback that sets its title.
 * DevelopActivity implements the view and DevelopPresenter implements the callback.
 */
package com.zenbedex.wm.controller.develop;

import com.zenbedex.wm.controller.activity.Listener;

public class DevelopContract {
    interface DevelopView extends Listener<TitleCallback> {

        void showTitleAndSubtitle(String title, String subTitle);

        void onPwdResult(String s);

        void showMessage(String message);

    }

    interface TitleCallback {

        void onTitleChanged(String title);

    }
}
