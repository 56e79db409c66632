/*
 * Implements e.c.b_2 by passing each value from a, cast to Void, to
 * ModelConfigActivity.access$3200 along with the captured activity.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigResultConsumer implements e.c.b_2 {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9604, 9605});
   }

   private ModelConfigResultConsumer(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static e.c.b_2 create(ModelConfigActivity activity) {
      return new ModelConfigResultConsumer(activity);
   }

   /**
    * Only null gets through the Void cast, and any other object throws ClassCastException first.
    */
   @Override
   public void a(Object value) {
      ModelConfigActivity.access$3200(activity, (Void) value);
   }
}
