package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class DefaultPersonalCenterActivity_ViewBinding<T extends DefaultPersonalCenterActivity> implements Unbinder {
   protected T target;

   // Registers the natively supplied method bodies with the hot-fix helper.
   static {
      fixHelper.fixfunc(new int[]{220, 1});
   }

   public DefaultPersonalCenterActivity_ViewBinding(T target, View source) {
   }

   @Override
   public native void unbind();
}
