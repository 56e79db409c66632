/*
 * Forwards each Throwable received through accept to ModelConfigDefaultActivity.access$2700,
 * together with the activity captured when create was called.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigDefaultAcceptorC implements b.a.d.e_2 {

   private ModelConfigDefaultActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9685, 9686});
   }

   private ModelConfigDefaultAcceptorC(ModelConfigDefaultActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.e_2 create(ModelConfigDefaultActivity activity) {
      return new ModelConfigDefaultAcceptorC(activity);
   }

   /**
    * The cast throws ClassCastException for a non-Throwable value before access$2700 is reached.
    */
   @Override
   public void accept(Object value) {
      ModelConfigDefaultActivity.access$2700(activity, (Throwable) value);
   }
}
