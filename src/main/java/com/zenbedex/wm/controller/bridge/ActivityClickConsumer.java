/*
 * Adapts a JockeyActivity into a b.a.d.e_2 callback whose accept casts each received value to
 * com.jockeyjs.support.b_2 and hands it to handleQrScan on that activity.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivityClickConsumer implements b.a.d.e_2 {
  private JockeyActivity activity;

  static {
    fixHelper.fixfunc(new int[]{16322, 16323});
  }

  private ActivityClickConsumer(JockeyActivity activity) {
    this.activity = activity;
  }

  // 创建一个新实例
  public static b.a.d.e_2 create(JockeyActivity activity) {
    return new ActivityClickConsumer(activity);
  }

  // 重载方法
  @Override
  public void accept(Object t) throws Exception { activity.handleQrScan((com.jockeyjs.support.b_2) t); }
}
