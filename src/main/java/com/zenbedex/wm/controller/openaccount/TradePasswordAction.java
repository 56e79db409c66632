/*
 * Posted by verifyPassword on a mismatch; it calls resetInput, which clears the first entry and
 * starts again from step 0.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class TradePasswordAction implements Runnable {
  private SetTradePasswordFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{11595, 11596});
  }

  private TradePasswordAction(SetTradePasswordFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(SetTradePasswordFragment fragment) {
    return new TradePasswordAction(fragment);
  }

  @Override
  public void run() { fragment.resetInput(); }
}
