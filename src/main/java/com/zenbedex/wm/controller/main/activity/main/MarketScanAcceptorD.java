/*
 * Forwards each String received through accept to MarketScanActivity.access$2700, paired with the
 * activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class MarketScanAcceptorD implements b.a.d.e_2 {

   private MarketScanActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9578, 9579});
   }

   private MarketScanAcceptorD(MarketScanActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.e_2 create(MarketScanActivity activity) {
      return new MarketScanAcceptorD(activity);
   }

   /**
    * A non-String argument throws ClassCastException at the cast, and null passes the cast and is
    * forwarded as is.
    */
   @Override
   public void accept(Object value) {
      MarketScanActivity.access$2700(activity, (String) value);
   }
}
