package com.zenbedex.wm.controller.account.core;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * Button action for the locked-password dialog. onConfirm stores the dismissAction argument and
 * onCancel the finishAction argument. run hands all four to AccountDialogs.dispatchLockedService.
 */
final class LockedContactServiceAction implements Action {
  private BaseActivity controller;
  private String serviceText;
  private Action onConfirm, onCancel;
  
  static {
    fixHelper.fixfunc(new int[]{5382, 5383});
  }
  
  private LockedContactServiceAction(BaseActivity act, String text, Action onConfirm, Action onCancel) {
    this.controller = act;
    this.serviceText = text;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
  }
  
  public static Action create(BaseActivity act, String serviceText, Action dismissAction, Action finishAction) {
    return new LockedContactServiceAction(act, serviceText, dismissAction, finishAction);
  }
  
  @Override
  public void run() { AccountDialogs.access$200(controller, serviceText, onConfirm, onCancel); }
}
