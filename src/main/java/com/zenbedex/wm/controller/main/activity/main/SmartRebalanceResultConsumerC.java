/*
 * Passes each value received by a, cast to Void, to SmartRebalanceActivity.access$2800 with the
 * activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class SmartRebalanceResultConsumerC implements e.c.b_2 {

   private SmartRebalanceActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9510, 9511});
   }

   private SmartRebalanceResultConsumerC(SmartRebalanceActivity activity) {
      this.activity = activity;
   }

   public static e.c.b_2 create(SmartRebalanceActivity activity) {
      return new SmartRebalanceResultConsumerC(activity);
   }

   /**
    * Only null passes the Void cast, and the stored activity is passed on without a null check
    * here.
    */
   @Override
   public void a(Object value) {
      SmartRebalanceActivity.access$2800(activity, (Void) value);
   }
}
