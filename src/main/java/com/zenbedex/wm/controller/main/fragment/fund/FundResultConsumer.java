/*
 * Success callback of FundPageFragment.loadRecommendations. accept casts the value to List and
 * passes it to access$2800, whose showRecommendations replaces recommendList and sets loaded2.
 */
package com.zenbedex.wm.controller.main.fragment.fund;

import com.ali.fixHelper;

final class FundResultConsumer implements b.a.d.e_2 {
  private FundPageFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{14657, 14658});
  }

  private FundResultConsumer(FundPageFragment fragment) {
    this.fragment = fragment;
  }


  public static b.a.d.e_2 create(FundPageFragment fragment) {
    return new FundResultConsumer(fragment);
  }


  @Override
  public void accept(Object object) {
    FundPageFragment.access$2800(fragment, (java.util.List) object);
  }

}
