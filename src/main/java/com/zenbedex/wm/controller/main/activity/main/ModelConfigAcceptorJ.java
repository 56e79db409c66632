/*
 * Forwards each BacktestResponse received through accept to ModelConfigActivity.access$2800 with
 * the activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigAcceptorJ implements b.a.d.e_2 {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12388, 12389});
   }

   private ModelConfigAcceptorJ(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.e_2 create(ModelConfigActivity activity) {
      return new ModelConfigAcceptorJ(activity);
   }

   /**
    * The cast admits only BacktestResponse instances and null, and anything else throws
    * ClassCastException before access$2800 runs.
    */
   @Override
   public void accept(Object value) {
      ModelConfigActivity.access$2800(activity, (com.zenbedex.wm.api.response.BacktestResponse) value);
   }
}
