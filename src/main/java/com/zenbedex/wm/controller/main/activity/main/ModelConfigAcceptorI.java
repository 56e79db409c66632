/*
 * Forwards each Throwable received through accept to ModelConfigActivity.access$2700, using the
 * activity stored when create was called.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigAcceptorI implements b.a.d.e_2 {

   /**
    * Set once in the constructor and not reassigned in this class, so every call reaches the same
    * activity instance.
    */
   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12483, 12484});
   }

   private ModelConfigAcceptorI(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.e_2 create(ModelConfigActivity activity) {
      return new ModelConfigAcceptorI(activity);
   }

   @Override
   public void accept(Object value) {
      ModelConfigActivity.access$2700(activity, (Throwable) value);
   }
}
