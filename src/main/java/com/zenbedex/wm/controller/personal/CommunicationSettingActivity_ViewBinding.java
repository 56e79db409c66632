package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class CommunicationSettingActivity_ViewBinding<T extends CommunicationSettingActivity> implements Unbinder {
   protected T target;

   // Registers the natively supplied method bodies with the hot-fix helper.
   static {
      fixHelper.fixfunc(new int[]{15335, 1});
   }

   public CommunicationSettingActivity_ViewBinding(T target, View source) {
   }

   @Override
   public native void unbind();
}
