/*
 * Implements e.c.b_2 by passing each value it receives in a, cast to Void, to
 * MarketScanActivity.access$2900 with the captured activity.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class MarketScanResultConsumer implements e.c.b_2 {

   private MarketScanActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9481, 9482});
   }

   private MarketScanResultConsumer(MarketScanActivity activity) {
      this.activity = activity;
   }

   public static e.c.b_2 create(MarketScanActivity activity) {
      return new MarketScanResultConsumer(activity);
   }

   /**
    * Void has no instances, so null is the only value that passes the cast, and any other object
    * throws ClassCastException.
    */
   @Override
   public void a(Object value) {
      MarketScanActivity.access$2900(activity, (Void) value);
   }
}
