/*
 * Forwards each Order received through accept to ModelConfigActivity.access$2600 together with the
 * activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigAcceptorG implements b.a.d.e_2 {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9662, 9663});
   }

   private ModelConfigAcceptorG(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.e_2 create(ModelConfigActivity activity) {
      return new ModelConfigAcceptorG(activity);
   }

   /**
    * A value of another type throws ClassCastException at the cast, and null is passed on without
    * a check.
    */
   @Override
   public void accept(Object value) {
      ModelConfigActivity.access$2600(activity, (com.zenbedex.wm.api.model2.Order) value);
   }
}
