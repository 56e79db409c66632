/*
 * Posted by startCountdown KEYBOARD_DELAY_MS later; it gives the grid input focus through
 * showKeyboard.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class TradePasswordTask implements Runnable {
  private SetTradePasswordFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{11157, 11158});
  }

  private TradePasswordTask(SetTradePasswordFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(SetTradePasswordFragment fragment) {
    return new TradePasswordTask(fragment);
  }

  @Override
  public void run() { fragment.showKeyboard(); }
}
