package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class AppAboutActivity_ViewBinding<T extends AppAboutActivity> implements Unbinder {
   protected T target;

   // Registers the natively supplied method bodies with the hot-fix helper.
   static {
      fixHelper.fixfunc(new int[]{15425, 1});
   }

   public AppAboutActivity_ViewBinding(T target, View source) {
   }

   @Override
   public native void unbind();
}
