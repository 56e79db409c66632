package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
  protected T target;

  // Registers the natively supplied method bodies with the hot-fix helper.
  static {
       fixHelper.fixfunc(new int[]{12006, 1});
  }

  public AccountSecurityActivity_ViewBinding(T target, View source) {}

  @Override
  public native void unbind();
}
