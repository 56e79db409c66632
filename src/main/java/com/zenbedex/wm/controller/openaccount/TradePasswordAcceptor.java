/*
 * The success callback in submitPassword. It casts the reply to TradePwdSaltResponse and forwards
 * it to SetTradePasswordFragment.handleSetResponse.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class TradePasswordAcceptor implements b.a.d.e_2 {
  private SetTradePasswordFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{11615, 11616});
  }

  private TradePasswordAcceptor(SetTradePasswordFragment fragment) {
    this.fragment = fragment;
  }

  public static b.a.d.e_2 create(SetTradePasswordFragment fragment) {
    return new TradePasswordAcceptor(fragment);
  }

  @Override
  public void accept(Object value) { fragment.handleSetResponse((com.zenbedex.wm.account.request.TradePwdSaltResponse) value); }
}
