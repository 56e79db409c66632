/*
 * Runnable that FundPageFragment.onPageVisible posts to the recycler; run calls refresh, which
 * reloads the banners, recommendations and first page.
 */
package com.zenbedex.wm.controller.main.fragment.fund;

import com.ali.fixHelper;

final class RefreshRunnable implements Runnable {
  private FundPageFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{14613, 14614});
  }

  private RefreshRunnable(FundPageFragment fragment) {
    this.fragment = fragment;
  }


  public static Runnable create(FundPageFragment fragment) {
    return new RefreshRunnable(fragment);
  }


  @Override
  public void run() {
    fragment.refresh();
  }

}
