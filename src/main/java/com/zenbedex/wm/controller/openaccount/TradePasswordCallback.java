/*
 * An Action that returns SetTradePasswordFragment to showStep(0). Unlike resetInput, it keeps the
 * stored first entry and schedules no focus.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class TradePasswordCallback implements Action {
  private SetTradePasswordFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{11571, 11572});
  }

  private TradePasswordCallback(SetTradePasswordFragment fragment) {
    this.fragment = fragment;
  }

  public static Action create(SetTradePasswordFragment fragment) {
    return new TradePasswordCallback(fragment);
  }

  @Override
  public void run() { fragment.showStep(0); }
}
