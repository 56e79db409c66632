/*
 * Forwards each InitialAmountResponse received through accept to ModelConfigActivity.access$3000
 * along with the activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigAcceptorU implements b.a.d.e_2 {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12686, 12687});
   }

   private ModelConfigAcceptorU(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.e_2 create(ModelConfigActivity activity) {
      return new ModelConfigAcceptorU(activity);
   }

   /**
    * Null reaches access$3000 unchecked, and a value of any other class throws ClassCastException
    * at the cast.
    */
   @Override
   public void accept(Object value) {
      ModelConfigActivity.access$3000(activity, (com.zenbedex.wm.api.response.InitialAmountResponse) value);
   }
}
