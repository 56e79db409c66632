/*
 * Action given to setFilter in FundPageFragment.newTracker. Its run calls access$3000, which opens
 * FundListActivity from the fragment passed to create, the only way to build one.
 */
package com.zenbedex.wm.controller.main.fragment.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class FundShowCallback implements Action {
  private FundPageFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{15681, 15682});
  }

  private FundShowCallback(FundPageFragment fragment) {
    this.fragment = fragment;
  }


  public static Action create(FundPageFragment fragment) {
    return new FundShowCallback(fragment);
  }


  @Override
  public void run() {
    FundPageFragment.access$3000(fragment);
  }

}
