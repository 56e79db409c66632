/*
 * Its accept casts the input to Throwable and passes it, together with the
 * com.jockeyjs.support.b_2 fixed at creation, to handleFailure on the captured JockeyActivity. A
 * non-Throwable input throws ClassCastException.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class SessionCloseConsumer implements b.a.d.e_2 {
  private JockeyActivity activity;
  private com.jockeyjs.support.b_2 session;

  static {
    fixHelper.fixfunc(new int[]{15922, 15923});
  }

  private SessionCloseConsumer(JockeyActivity activity, com.jockeyjs.support.b_2 session) {
    this.activity = activity;
    this.session = session;
  }

  // 创建一个新实例
  public static b.a.d.e_2 create(JockeyActivity activity, com.jockeyjs.support.b_2 session) {
    return new SessionCloseConsumer(activity, session);
  }

  // 重载方法
  @Override
  public void accept(Object t) throws Exception { activity.handleFailure(session, (Throwable) t); }
}
