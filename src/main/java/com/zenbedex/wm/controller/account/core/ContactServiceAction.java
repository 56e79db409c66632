package com.zenbedex.wm.controller.account.core;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * Button action for the contact-service dialog. onConfirm stores the dismissAction argument and
 * onCancel the finishAction argument. run hands all four to AccountDialogs.dispatchContactService.
 */
final class ContactServiceAction implements Action {
  private BaseActivity controller;
  private String serviceText;
  private Action onConfirm, onCancel;
  
  static {
    fixHelper.fixfunc(new int[]{5095, 5096});
  }
  
  private ContactServiceAction(BaseActivity act, String text, Action onConfirm, Action onCancel) {
    this.controller = act;
    this.serviceText = text;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
  }
  
  public static Action create(BaseActivity act, String serviceText, Action dismissAction, Action finishAction) {
    return new ContactServiceAction(act, serviceText, dismissAction, finishAction);
  }
  
  @Override
  public void run() { AccountDialogs.access$300(controller, serviceText, onConfirm, onCancel); }
}
