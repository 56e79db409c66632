/*
 * Function of type b.a.d.f_2 that keeps a Uri from creation. Its apply casts the input to
 * ChangePwdTrigger and returns the result of readUriText for the stored Uri and that input.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

import android.net.Uri;

import com.ali.fixHelper;

final class ActivityUriFunction implements b.a.d.f_2 {
  private JockeyActivity activity;
  private Uri uri;

  static {
    fixHelper.fixfunc(new int[]{15906, 15907});
  }

  private ActivityUriFunction(JockeyActivity activity, Uri uri) {
    this.activity = activity;
    this.uri = uri;
  }

  // 创建一个新实例
  public static b.a.d.f_2 create(JockeyActivity activity, Uri uri) {
    return new ActivityUriFunction(activity, uri);
  }

  // 重载方法
  @Override
  public Object apply(Object t) throws Exception { return activity.readUriText(uri, (ChangePwdTrigger) t); }
}
