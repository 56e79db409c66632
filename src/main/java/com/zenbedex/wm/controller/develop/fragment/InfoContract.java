/*
 * Pairs the info screen's view, which shows a title, a login hint and an account-opening status,
 * with a presenter that loads device info, deletes the user and returns a status string.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.zenbedex.wm.controller.activity.Listener;

public interface InfoContract {
  interface InfoView extends Listener<InfoPresenter>
  {

    void setTitleText(String pInfo);

    void showLoginHint(String pString);

    void showOpenAccountStatus(String pOpenAccountStatus);

    void setListener(InfoPresenter pPresenter);
  }

  interface InfoPresenter
  {
    void showDeviceInfo();

    void deleteUser();

    String getStatus();
  }
}
