/*
 * Adapts the three-argument TriConsumer to showAlert on the captured JockeyActivity. The stored
 * com.jockeyjs.support.b_2 and AlertDialog go first, then the three inputs cast in order to
 * Integer, Integer and String. Arguments of other types in those positions throw
 * ClassCastException.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;
import com.zenbedex.base.callback.TriConsumer;

final class SessionDialogCallback implements TriConsumer {
  private JockeyActivity activity;
  private com.jockeyjs.support.b_2 session;
  private android.support.v7.app.AlertDialog dialog;

  static {
    fixHelper.fixfunc(new int[]{16331, 16332});
  }

  private SessionDialogCallback(JockeyActivity activity, com.jockeyjs.support.b_2 session, android.support.v7.app.AlertDialog dialog) {
    this.activity = activity;
    this.session = session;
    this.dialog = dialog;
  }

  // 创建一个新实例
  public static TriConsumer create(JockeyActivity activity, com.jockeyjs.support.b_2 session, android.support.v7.app.AlertDialog dialog) {
    return new SessionDialogCallback(activity, session, dialog);
  }

  // 重载方法
  @Override
  public void accept(Object t1, Object t2, Object t3) { activity.showAlert(session, dialog, (Integer) t1, (Integer) t2, (String) t3); }
}
