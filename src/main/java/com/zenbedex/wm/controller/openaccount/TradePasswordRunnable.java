/*
 * Posted by verifyPassword after the first entry. It switches to the confirmation step, which also
 * clears the grid.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class TradePasswordRunnable implements Runnable {
  private SetTradePasswordFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{11117, 11118});
  }

  private TradePasswordRunnable(SetTradePasswordFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(SetTradePasswordFragment fragment) {
    return new TradePasswordRunnable(fragment);
  }

  @Override
  public void run() { fragment.showStep(1); }
}
