/*
 * An Action that calls onBackPressed on the given activity when run, so that activity's own back
 * rules apply. On ActivateAccountActivity at step 1, that means the confirmation dialog.
 */
package com.zenbedex.wm.controller.openaccount;

import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class FragmentActivityCallback implements Action {
  private FragmentActivity activity;

  static {
    fixHelper.fixfunc(new int[]{11178, 11179});
  }

  private FragmentActivityCallback(FragmentActivity activity) {
    this.activity = activity;
  }

  public static Action create(FragmentActivity activity) {
    return new FragmentActivityCallback(activity);
  }

  @Override
  public void run() { activity.onBackPressed(); }
}
