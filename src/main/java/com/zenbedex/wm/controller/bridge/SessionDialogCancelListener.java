/*
 * Cancel listener whose onCancel passes the com.jockeyjs.support.b_2 fixed at creation and the
 * cancelled dialog to handleDialogDismiss on the captured JockeyActivity. As a result, the request
 * tied to that dialog reaches that method whenever the dialog is cancelled.
 */
package com.zenbedex.wm.controller.bridge;

import android.content.DialogInterface;

import com.ali.fixHelper;

final class SessionDialogCancelListener implements DialogInterface.OnCancelListener {
  private JockeyActivity activity;
  private com.jockeyjs.support.b_2 session;

  static {
    fixHelper.fixfunc(new int[]{16118, 16119});
  }

  private SessionDialogCancelListener(JockeyActivity activity, com.jockeyjs.support.b_2 session) {
    this.activity = activity;
    this.session = session;
  }

  // 创建一个新实例
  public static DialogInterface.OnCancelListener create(JockeyActivity activity, com.jockeyjs.support.b_2 session) {
    return new SessionDialogCancelListener(activity, session);
  }

  // 重载方法
  @Override
  public void onCancel(DialogInterface dialog) { activity.handleDialogDismiss(session, dialog); }
}
