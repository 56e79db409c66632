/*
 * Passes each value received by a, cast to Void, to ModelConfigActivity.access$3300 together with
 * the activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigResultConsumerP implements e.c.b_2 {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12170, 12171});
   }

   private ModelConfigResultConsumerP(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static e.c.b_2 create(ModelConfigActivity activity) {
      return new ModelConfigResultConsumerP(activity);
   }

   /**
    * Void has no instances, so the value is null whenever the cast succeeds, and other objects
    * fail with ClassCastException.
    */
   @Override
   public void a(Object value) {
      ModelConfigActivity.access$3300(activity, (Void) value);
   }
}
