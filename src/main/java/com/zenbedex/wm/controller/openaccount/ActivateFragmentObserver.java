/*
 * Receives the next button's clicks and calls ActivateAccountFragment.onVerified, which submits
 * the entry unless a check is already running.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class ActivateFragmentObserver implements e.c.b_2 {
  private ActivateAccountFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{11223, 11224});
  }

  private ActivateFragmentObserver(ActivateAccountFragment fragment) {
    this.fragment = fragment;
  }

  public static e.c.b_2 create(ActivateAccountFragment fragment) {
    return new ActivateFragmentObserver(fragment);
  }

  @Override
  public void a(Object value) { fragment.onVerified((Void) value); }
}
