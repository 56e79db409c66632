package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class AppFeedbackActivity_ViewBinding<T extends AppFeedbackActivity> implements Unbinder {
   protected T target;

   // Registers the natively supplied method bodies with the hot-fix helper.
   static {
      fixHelper.fixfunc(new int[]{11749, 1});
   }

   public AppFeedbackActivity_ViewBinding(T target, View source) {
   }

   @Override
   public native void unbind();
}
