/*
 * Callback of type b.a.d.e_2 whose accept casts each value to ScanActivityResult and passes it to
 * dispatchScanResult on the captured JockeyActivity. A value of any other type makes accept throw
 * ClassCastException.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.controller.listener.ScanActivityResult;

import com.ali.fixHelper;

final class ActivityResultConsumer implements b.a.d.e_2 {
  private JockeyActivity activity;

  static {
    fixHelper.fixfunc(new int[]{16728, 16729});
  }

  private ActivityResultConsumer(JockeyActivity activity) {
    this.activity = activity;
  }

  // 创建一个新实例
  public static b.a.d.e_2 create(JockeyActivity activity) {
    return new ActivityResultConsumer(activity);
  }

  // 重载方法
  @Override
  public void accept(Object t) throws Exception { activity.dispatchScanResult((ScanActivityResult) t); }
}
