/*
 * Implements e.c.b_2 by handing each value from a, cast to Void, to
 * ModelConfigDefaultActivity.access$2800 with the captured activity.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigDefaultResultConsumer implements e.c.b_2 {

   private ModelConfigDefaultActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9602, 9603});
   }

   private ModelConfigDefaultResultConsumer(ModelConfigDefaultActivity activity) {
      this.activity = activity;
   }

   public static e.c.b_2 create(ModelConfigDefaultActivity activity) {
      return new ModelConfigDefaultResultConsumer(activity);
   }

   /**
    * Since Void cannot be instantiated, null is the only value that gets past the cast, and
    * anything else throws ClassCastException.
    */
   @Override
   public void a(Object value) {
      ModelConfigDefaultActivity.access$2800(activity, (Void) value);
   }
}
