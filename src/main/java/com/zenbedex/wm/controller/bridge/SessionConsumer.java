/*
 * Accepts String values and passes each one, together with the com.jockeyjs.support.b_2 fixed at
 * creation, to handleText on the captured JockeyActivity. The session goes first and the text
 * second.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class SessionConsumer implements b.a.d.e_2 {
  private JockeyActivity activity;
  private com.jockeyjs.support.b_2 session;

  static {
    fixHelper.fixfunc(new int[]{18575, 18576});
  }

  private SessionConsumer(JockeyActivity activity, com.jockeyjs.support.b_2 session) {
    this.activity = activity;
    this.session = session;
  }

  // 创建一个新实例
  public static b.a.d.e_2 create(JockeyActivity activity, com.jockeyjs.support.b_2 session) {
    return new SessionConsumer(activity, session);
  }

  // 重载方法
  @Override
  public void accept(Object t) throws Exception { activity.handleText(session, (String) t); }
}
