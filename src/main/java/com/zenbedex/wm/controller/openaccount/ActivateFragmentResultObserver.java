/*
 * Receives clicks on the resend hint and calls ActivateAccountFragment.onSubmitted, which asks for
 * a new code only once the wait is over.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class ActivateFragmentResultObserver implements e.c.b_2 {
  private ActivateAccountFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{11334, 11335});
  }

  private ActivateFragmentResultObserver(ActivateAccountFragment fragment) {
    this.fragment = fragment;
  }

  public static e.c.b_2 create(ActivateAccountFragment fragment) {
    return new ActivateFragmentResultObserver(fragment);
  }

  @Override
  public void a(Object value) { fragment.onSubmitted((Void) value); }
}
