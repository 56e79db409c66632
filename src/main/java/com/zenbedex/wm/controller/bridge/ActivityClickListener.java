/*
 * Forwards each click on the View it is attached to into bindView on the JockeyActivity captured
 * at creation; create is the only way to build one because the constructor is private.
 */
package com.zenbedex.wm.controller.bridge;

import android.view.View;

import com.ali.fixHelper;

final class ActivityClickListener implements View.OnClickListener {
  private JockeyActivity activity;

  static {
    fixHelper.fixfunc(new int[]{18636, 18637});
  }

  private ActivityClickListener(JockeyActivity activity) {
    this.activity = activity;
  }

  // 创建一个新实例
  public static View.OnClickListener create(JockeyActivity activity) {
    return new ActivityClickListener(activity);
  }

  // 重载方法
  @Override
  public void onClick(View v) { activity.bindView(v); }
}
