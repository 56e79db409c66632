/*
 * Binds a name and an int pair, start and end, at creation. On each accept it passes them,
 * together with the received value cast to PermissionRequest, to checkPermissions on the captured
 * JockeyActivity. Every value it receives goes out with the same fixed name and bounds.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.controller.listener.PermissionRequest;

import com.ali.fixHelper;

final class ActivityRangeConsumer implements b.a.d.e_2 {
  private JockeyActivity activity;
  private String name;
  private int start;
  private int end;

  static {
    fixHelper.fixfunc(new int[]{16358, 16359});
  }

  private ActivityRangeConsumer(JockeyActivity activity, String name, int start, int end) {
    this.activity = activity;
    this.name = name;
    this.start = start;
    this.end = end;
  }

  // 创建一个新实例
  public static b.a.d.e_2 create(JockeyActivity activity, String name, int start, int end) {
    return new ActivityRangeConsumer(activity, name, start, end);
  }

  // 重载方法
  @Override
  public void accept(Object t) throws Exception { activity.checkPermissions(name, start, end, (PermissionRequest) t); }
}
