/*
 * Maps a MarketResponse to whatever MarketScanActivity.access$2600 returns for the activity
 * captured by create, and exposes that call through the b.a.d.f_2 apply method.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class MarketScanApplyFunction implements b.a.d.f_2 {

   private MarketScanActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9582, 9583});
   }

   private MarketScanApplyFunction(MarketScanActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.f_2 create(MarketScanActivity activity) {
      return new MarketScanApplyFunction(activity);
   }

   /**
    * The returned Object comes straight from access$2600, and an argument of another type throws
    * ClassCastException at the cast.
    */
   @Override
   public Object apply(Object value) {
      return MarketScanActivity.access$2600(activity, (com.zenbedex.wm.api.response.MarketResponse) value);
   }
}
