/*
 * Implements e.c.b_2 by routing each value from a, cast to Void, to
 * ModelConfigDefaultActivity.access$2900 for the activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigDefaultResultConsumerZ implements e.c.b_2 {

   private ModelConfigDefaultActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{13128, 13129});
   }

   private ModelConfigDefaultResultConsumerZ(ModelConfigDefaultActivity activity) {
      this.activity = activity;
   }

   public static e.c.b_2 create(ModelConfigDefaultActivity activity) {
      return new ModelConfigDefaultResultConsumerZ(activity);
   }

   /**
    * ModelConfigDefaultResultConsumer calls access$2800 where this class calls access$2900, and
    * here too only null survives the cast to Void.
    */
   @Override
   public void a(Object value) {
      ModelConfigDefaultActivity.access$2900(activity, (Void) value);
   }
}
