/*
 * Failure callback shared by loadHotList, loadAllList and loadRecommendations. accept casts the
 * value to Throwable and passes it to access$2900, which leads to handleLoadError.
 */
package com.zenbedex.wm.controller.main.fragment.fund;

import com.ali.fixHelper;

final class FundStateConsumer implements b.a.d.e_2 {
  private FundPageFragment fragment;

  static {
    fixHelper.fixfunc(new int[]{14780, 14781});
  }

  private FundStateConsumer(FundPageFragment fragment) {
    this.fragment = fragment;
  }


  public static b.a.d.e_2 create(FundPageFragment fragment) {
    return new FundStateConsumer(fragment);
  }


  @Override
  public void accept(Object object) {
    FundPageFragment.access$2900(fragment, (Throwable) object);
  }

}
