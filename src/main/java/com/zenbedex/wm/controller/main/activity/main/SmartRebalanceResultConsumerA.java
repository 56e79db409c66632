/*
 * Passes each value received by a, cast to Void, to SmartRebalanceActivity.access$2600 with the
 * activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class SmartRebalanceResultConsumerA implements e.c.b_2 {

   private SmartRebalanceActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9600, 9601});
   }

   private SmartRebalanceResultConsumerA(SmartRebalanceActivity activity) {
      this.activity = activity;
   }

   public static e.c.b_2 create(SmartRebalanceActivity activity) {
      return new SmartRebalanceResultConsumerA(activity);
   }

   /**
    * The cast lets only null through, since Void has no instances, and any other object throws
    * ClassCastException.
    */
   @Override
   public void a(Object value) {
      SmartRebalanceActivity.access$2600(activity, (Void) value);
   }
}
