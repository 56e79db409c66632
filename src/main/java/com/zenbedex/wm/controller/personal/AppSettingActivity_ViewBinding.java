package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class AppSettingActivity_ViewBinding<T extends AppSettingActivity> implements Unbinder {
   protected T target;

   // Registers the natively supplied method bodies with the hot-fix helper.
   static {
      fixHelper.fixfunc(new int[]{4328, 1});
   }

   public AppSettingActivity_ViewBinding(T target, View source) {
   }

   @Override
   public native void unbind();
}
