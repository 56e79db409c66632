/*
 * Action whose run calls handleCancel on the captured JockeyActivity with the
 * com.jockeyjs.support.b_2 stored at creation. It can be handed to any code that expects an
 * Action, and it passes that same request on every run.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class SessionTaskRunnable implements Action {
  private JockeyActivity activity;
  private com.jockeyjs.support.b_2 session;

  static {
    fixHelper.fixfunc(new int[]{16001, 16002});
  }

  private SessionTaskRunnable(JockeyActivity activity, com.jockeyjs.support.b_2 session) {
    this.activity = activity;
    this.session = session;
  }

  // 创建一个新实例
  public static Action create(JockeyActivity activity, com.jockeyjs.support.b_2 session) {
    return new SessionTaskRunnable(activity, session);
  }

  // 重载方法
  @Override
  public void run() { activity.handleCancel(session); }
}
