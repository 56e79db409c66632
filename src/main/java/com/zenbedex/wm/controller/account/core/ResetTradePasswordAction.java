package com.zenbedex.wm.controller.account.core;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Button action for the reset-trade-password dialog. onConfirm holds the callback passed as
 * actionTrue. run opens the trade-password change screen after it.
 */
final class ResetTradePasswordAction implements Action {
  private Context context;
  private Action onConfirm;
  
  static {
    fixHelper.fixfunc(new int[]{5310, 5311});
  }
  
  private ResetTradePasswordAction(Context act, Action onConfirm) {
    this.context = act;
    this.onConfirm = onConfirm;
  }
  
  public static Action create(Context act, Action actionTrue) {
    return new ResetTradePasswordAction(act, actionTrue);
  }
  
  @Override
  public void run() { AccountDialogs.access$800(context, onConfirm); }
}
