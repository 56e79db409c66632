/*
 * Callback of type b.a.d.e_2 whose accept casts each received value to com.jockeyjs.support.b_2
 * and passes it to handleBack on the JockeyActivity captured at creation.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivityDismissConsumer implements b.a.d.e_2 {
  private JockeyActivity activity;

  static {
    fixHelper.fixfunc(new int[]{16043, 16044});
  }

  private ActivityDismissConsumer(JockeyActivity activity) {
    this.activity = activity;
  }

  // 创建一个新实例
  public static b.a.d.e_2 create(JockeyActivity activity) {
    return new ActivityDismissConsumer(activity);
  }

  // 重载方法
  @Override
  public void accept(Object t) throws Exception { activity.handleBack((com.jockeyjs.support.b_2) t); }
}
