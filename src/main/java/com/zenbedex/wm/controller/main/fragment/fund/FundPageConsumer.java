/*
 * Success callback of the banner subscription in FundPageFragment.loadFundList. accept casts the
 * value to BannerResponse and passes it to access$2600, whose handleResponse goes on to
 * onResponse, which rebuilds the head rows.
 */
package com.zenbedex.wm.controller.main.fragment.fund;

import com.ali.fixHelper;

final class FundPageConsumer
        implements b.a.d.e_2 {
  private FundPageFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{14717, 14718});
  }

  private FundPageConsumer(FundPageFragment fragment) {
    this.fragment = fragment;
  }


  public static b.a.d.e_2 create(FundPageFragment fragment) {
    return new FundPageConsumer(fragment);
  }


  @Override
  public void accept(Object object) {
    FundPageFragment.access$2600(fragment, (com.zenbedex.wm.api.response.BannerResponse) object);
  }

}
