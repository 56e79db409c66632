/*
 * The error callback in submitPassword. It casts the value to Throwable for
 * SetTradePasswordFragment.handleError, which re-enables input and resets.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class TradePasswordConsumer implements b.a.d.e_2 {
  private SetTradePasswordFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{11545, 11546});
  }

  private TradePasswordConsumer(SetTradePasswordFragment fragment) {
    this.fragment = fragment;
  }

  public static b.a.d.e_2 create(SetTradePasswordFragment fragment) {
    return new TradePasswordConsumer(fragment);
  }

  @Override
  public void accept(Object value) { fragment.handleError((Throwable) value); }
}
