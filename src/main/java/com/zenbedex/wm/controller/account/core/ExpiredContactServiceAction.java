package com.zenbedex.wm.controller.account.core;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * Button action for the password-expired dialog. onConfirm stores the dismissAction argument and
 * onCancel the finishAction argument. run hands all four to AccountDialogs.dispatchExpiredContactService.
 */
final class ExpiredContactServiceAction implements Action {
  private BaseActivity controller;
  private String serviceText;
  private Action onConfirm, onCancel;
  
  static {
    fixHelper.fixfunc(new int[]{5258, 5259});
  }
  
  private ExpiredContactServiceAction(BaseActivity act, String text, Action onConfirm, Action onCancel) {
    this.controller = act;
    this.serviceText = text;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
  }
  
  public static Action create(BaseActivity act, String serviceText, Action dismissAction, Action finishAction) {
    return new ExpiredContactServiceAction(act, serviceText, dismissAction, finishAction);
  }
  
  @Override
  public void run() { AccountDialogs.access$400(controller, serviceText, onConfirm, onCancel); }
}
