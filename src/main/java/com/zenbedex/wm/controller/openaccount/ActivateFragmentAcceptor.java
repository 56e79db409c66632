/*
 * The success callback that submitActivation passes to .a. It casts the value to
 * CodeVerifyResponse and forwards it to ActivateAccountFragment.handleActivateResponse.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class ActivateFragmentAcceptor implements b.a.d.e_2 {
  private ActivateAccountFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{11305, 11306});
  }

  private ActivateFragmentAcceptor(ActivateAccountFragment fragment) {
    this.fragment = fragment;
  }

  public static b.a.d.e_2 create(ActivateAccountFragment fragment) {
    return new ActivateFragmentAcceptor(fragment);
  }

  @Override
  public void accept(Object value) { fragment.handleActivateResponse((com.zenbedex.wm.account.request.CodeVerifyResponse) value); }
}
