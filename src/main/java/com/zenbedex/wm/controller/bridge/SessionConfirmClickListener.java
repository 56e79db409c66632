/*
 * Dialog button listener that holds no activity. Its onClick forwards the stored
 * com.jockeyjs.support.b_2, the dialog and the pressed button index to the static
 * JockeyActivity.sendConfirmResult.
 */
package com.zenbedex.wm.controller.bridge;

import android.content.DialogInterface;

import com.ali.fixHelper;

final class SessionConfirmClickListener implements DialogInterface.OnClickListener {
  private com.jockeyjs.support.b_2 session;

  static {
    fixHelper.fixfunc(new int[]{16090, 16091});
  }

  private SessionConfirmClickListener(com.jockeyjs.support.b_2 session) {
    this.session = session;
  }

  // 创建一个新实例
  public static DialogInterface.OnClickListener create(com.jockeyjs.support.b_2 session) {
    return new SessionConfirmClickListener(session);
  }

  // 重载方法
  @Override
  public void onClick(DialogInterface dialog, int which) { JockeyActivity.sendConfirmResult(session, dialog, which); }
}
