/*
 * Forwards each Throwable received through accept to ModelConfigActivity.access$2900, the activity
 * being the one passed to create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigAcceptorT implements b.a.d.e_2 {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12749, 12750});
   }

   private ModelConfigAcceptorT(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.e_2 create(ModelConfigActivity activity) {
      return new ModelConfigAcceptorT(activity);
   }

   /**
    * ModelConfigAcceptorI sends errors to access$2700, while this class sends them to access$2900,
    * so swapping the two changes which handler sees the error.
    */
   @Override
   public void accept(Object value) {
      ModelConfigActivity.access$2900(activity, (Throwable) value);
   }
}
