/*
 * Forwards each Throwable received through accept to MarketScanActivity.access$2800, paired with
 * the activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class MarketScanAcceptorE implements b.a.d.e_2 {

   private MarketScanActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9584, 9585});
   }

   private MarketScanAcceptorE(MarketScanActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.e_2 create(MarketScanActivity activity) {
      return new MarketScanAcceptorE(activity);
   }

   /**
    * Anything that is not a Throwable throws ClassCastException at the cast before the activity is
    * called, and null is forwarded.
    */
   @Override
   public void accept(Object value) {
      MarketScanActivity.access$2800(activity, (Throwable) value);
   }
}
