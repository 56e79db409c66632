/*
 * Forwards each Throwable received through accept to ModelConfigActivity.access$3100, using the
 * activity given to create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigAcceptorV implements b.a.d.e_2 {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12653, 12654});
   }

   private ModelConfigAcceptorV(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.e_2 create(ModelConfigActivity activity) {
      return new ModelConfigAcceptorV(activity);
   }

   /**
    * Non-Throwable values throw ClassCastException here, and the activity is not touched in that
    * case.
    */
   @Override
   public void accept(Object value) {
      ModelConfigActivity.access$3100(activity, (Throwable) value);
   }
}
