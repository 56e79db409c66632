/*
 * Item click listener that stores a com.jockeyjs.support.b_2, two ints named position and count,
 * and a BottomListDialog. On each click it calls handleListItemClick on the captured
 * JockeyActivity with the session, the stored position and count, the dialog, and the four
 * standard click arguments, which include the clicked row's own position.
 */
package com.zenbedex.wm.controller.bridge;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.zenbedex.base.widget.dialog.BottomListDialog;

final class SessionItemClickListener implements AdapterView.OnItemClickListener {
  private JockeyActivity activity;
  private com.jockeyjs.support.b_2 session;
  private int count;
  /**
   * Fixed at creation and separate from the position argument of onItemClick, which is the clicked
   * row.
   */
  private int position;
  private BottomListDialog listener;

  static {
    fixHelper.fixfunc(new int[]{16020, 16021});
  }

  private SessionItemClickListener(JockeyActivity activity, com.jockeyjs.support.b_2 session, int position, int count, BottomListDialog listener) {
    this.activity = activity;
    this.session = session;
    this.count = count;
    this.position = position;
    this.listener = listener;
  }

  // 创建一个新实例
  public static AdapterView.OnItemClickListener create(JockeyActivity activity, com.jockeyjs.support.b_2 session, int position, int count, BottomListDialog listener) {
    return new SessionItemClickListener(activity, session, position, count, listener);
  }

  // 重载方法
  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) { activity.handleListItemClick(session, this.position, count, (com.zenbedex.base.ui.dialog.BottomListDialog) listener, parent, view, position, id); }
}
