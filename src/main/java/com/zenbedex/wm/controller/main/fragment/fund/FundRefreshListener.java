/*
 * Pull-to-refresh listener set in FundPageFragment.initListeners. onRefresh calls refresh
 * directly, with no access$ method, so the banner, recommendation and first-page loads all
 * restart.
 */
package com.zenbedex.wm.controller.main.fragment.fund;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ali.fixHelper;

final class FundRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private FundPageFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{15293, 15294});
  }

  private FundRefreshListener(FundPageFragment fragment) {
    this.fragment = fragment;
  }


  public static SwipeRefreshLayout.OnRefreshListener create(FundPageFragment fragment) {
    return new FundRefreshListener(fragment);
  }


  @Override
  public void onRefresh() {
    fragment.refresh();
  }

}
