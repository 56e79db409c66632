/*
 * Routes each value received by a, cast to Void, to ModelConfigActivity.access$3400 with the
 * activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigResultConsumerR implements e.c.b_2 {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12835, 12836});
   }

   private ModelConfigResultConsumerR(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static e.c.b_2 create(ModelConfigActivity activity) {
      return new ModelConfigResultConsumerR(activity);
   }

   /**
    * ModelConfigResultConsumer and ModelConfigResultConsumerP call access$3200 and access$3300,
    * and this class calls access$3400, which is the only difference between them.
    */
   @Override
   public void a(Object value) {
      ModelConfigActivity.access$3400(activity, (Void) value);
   }
}
