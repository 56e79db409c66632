/*
 * Binds a com.jockeyjs.support.b_2 and a message string at creation. Its accept casts each input
 * to String and calls handlePair on the captured JockeyActivity with the session, the stored
 * message and the new string, in that order; the message is the same on every call.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class SessionMessageConsumer implements b.a.d.e_2 {
  private JockeyActivity activity;
  private com.jockeyjs.support.b_2 session;
  private String message;

  static {
    fixHelper.fixfunc(new int[]{18444, 18445});
  }

  private SessionMessageConsumer(JockeyActivity activity, com.jockeyjs.support.b_2 session, String message) {
    this.activity = activity;
    this.message = message;
    this.session = session;
  }

  // 创建一个新实例
  public static b.a.d.e_2 create(JockeyActivity activity, com.jockeyjs.support.b_2 session, String message) {
    return new SessionMessageConsumer(activity, session, message);
  }

  // 重载方法
  @Override
  public void accept(Object t) throws Exception { activity.handlePair(session, message, (String) t); }
}
