/*
 * Passes each value received by a, cast to Void, to SmartRebalanceActivity.access$2700 with the
 * activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class SmartRebalanceResultConsumerB implements e.c.b_2 {

   private SmartRebalanceActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9580, 9581});
   }

   private SmartRebalanceResultConsumerB(SmartRebalanceActivity activity) {
      this.activity = activity;
   }

   public static e.c.b_2 create(SmartRebalanceActivity activity) {
      return new SmartRebalanceResultConsumerB(activity);
   }

   /**
    * SmartRebalanceResultConsumerA calls access$2600 where this class calls access$2700, so the
    * two are not interchangeable.
    */
   @Override
   public void a(Object value) {
      SmartRebalanceActivity.access$2700(activity, (Void) value);
   }
}
