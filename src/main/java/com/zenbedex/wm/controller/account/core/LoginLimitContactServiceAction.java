package com.zenbedex.wm.controller.account.core;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * Button action for the login-limit dialog. onConfirm stores the dismissAction argument and
 * onCancel the finishAction argument. run hands all four to AccountDialogs.dispatchLoginLimitService.
 */
final class LoginLimitContactServiceAction implements Action {
  private BaseActivity controller;
  private String serviceText;
  private Action onConfirm, onCancel;
  
  static {
    fixHelper.fixfunc(new int[]{5463, 5464});
  }
  
  private LoginLimitContactServiceAction(BaseActivity act, String text, Action onConfirm, Action onCancel) {
    this.controller = act;
    this.serviceText = text;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
  }
  
  public static Action create(BaseActivity act, String serviceText, Action dismissAction, Action finishAction) {
    return new LoginLimitContactServiceAction(act, serviceText, dismissAction, finishAction);
  }
  
  @Override
  public void run() { AccountDialogs.access$100(controller, serviceText, onConfirm, onCancel); }
}
