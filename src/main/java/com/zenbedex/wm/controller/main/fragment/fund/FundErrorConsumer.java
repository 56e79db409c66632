/*
 * Failure callback of the banner subscription in FundPageFragment.loadFundList: accept casts the
 * value to Throwable and hands it to access$2700, which logs it and builds the head rows without
 * banners.
 */
package com.zenbedex.wm.controller.main.fragment.fund;

import com.ali.fixHelper;

final class FundErrorConsumer implements b.a.d.e_2 {
  private FundPageFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{14678, 14679});
  }

  private FundErrorConsumer(FundPageFragment fragment) {
    this.fragment = fragment;
  }


  public static b.a.d.e_2 create(FundPageFragment fragment) {
    return new FundErrorConsumer(fragment);
  }


  @Override
  public void accept(Object object) {
    FundPageFragment.access$2700(fragment, (Throwable) object);
  }

}
