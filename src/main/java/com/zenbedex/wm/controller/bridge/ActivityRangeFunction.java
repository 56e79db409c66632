/*
 * Mapping function of type b.a.d.f_2. Its apply casts the input to QrScanService.UriResult and
 * returns whatever decodeResults yields for that input and the from and to values fixed at
 * creation.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.controller.listener.QrScanService;

import com.ali.fixHelper;

final class ActivityRangeFunction implements b.a.d.f_2 {
  private JockeyActivity activity;
  private int from;
  private int to;

  static {
    fixHelper.fixfunc(new int[]{18484, 18485});
  }

  private ActivityRangeFunction(JockeyActivity activity, int from, int to) {
    this.activity = activity;
    this.from = from;
    this.to = to;
  }

  // 创建一个新实例
  public static b.a.d.f_2 create(JockeyActivity activity, int from, int to) {
    return new ActivityRangeFunction(activity, from, to);
  }

  // 重载方法
  @Override
  public Object apply(Object t) throws Exception { return activity.decodeResults(from, to, (QrScanService.UriResult) t); }
}
