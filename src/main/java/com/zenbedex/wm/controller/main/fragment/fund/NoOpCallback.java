package com.zenbedex.wm.controller.main.fragment.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class NoOpCallback implements Action {


  private NoOpCallback() {
    super();
  }


  @Override
  public void run() {
    // Nothing to do once the loading dialog is gone but to note it.
    com.zenbedex.wm.wrapper.logging.LogFacade.getLogger(0).verbose("fund page: loading dialog closed");
  }


  /**
   * Calling this again replaces the shared instance, so get() results before and after the call
   * would differ.
   */
  static void initInstance() {
    INSTANCE = new NoOpCallback();
  }


  public static Action get() {
    return INSTANCE;
  }

  private static NoOpCallback INSTANCE;

  static {
    fixHelper.fixfunc(new int[]{14591, 14592});
    // Runs once, after fixfunc, so every get() call returns this same shared instance.
    initInstance();
  }
}
