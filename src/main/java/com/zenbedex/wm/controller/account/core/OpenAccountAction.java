package com.zenbedex.wm.controller.account.core;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.activity.JumpParams;

/**
 * Button action for the open-account dialog. It keeps the JumpParams exactly as
 * showOpenAccountDialog passed them, plus the host activity. run opens the open-account page.
 */
final class OpenAccountAction implements Action {
  private JumpParams account;
  private BaseActivity activity;
  
  static {
    fixHelper.fixfunc(new int[]{5530, 5531});
  }
  
  private OpenAccountAction(JumpParams act, BaseActivity Activity) {
    this.account = act;
    this.activity = Activity;
  }
  
  public static Action create(JumpParams act, BaseActivity Activity) {
    return new OpenAccountAction(act, Activity);
  }
  
  @Override
  public void run() { AccountDialogs.access$700(account, activity); }
}
