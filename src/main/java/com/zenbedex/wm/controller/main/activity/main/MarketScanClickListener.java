/*
 * Android click listener that passes each clicked View, with the activity captured by create, to
 * MarketScanActivity.access$3000.
 */
package com.zenbedex.wm.controller.main.activity.main;

import android.view.View;

import com.ali.fixHelper;

final class MarketScanClickListener implements View.OnClickListener {

   private MarketScanActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9528, 9529});
   }

   private MarketScanClickListener(MarketScanActivity activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(MarketScanActivity activity) {
      return new MarketScanClickListener(activity);
   }

   /**
    * The clicked View is passed on unchanged, so the handler receives the exact view that Android
    * reported.
    */
   @Override
   public void onClick(View view) {
      MarketScanActivity.access$3000(activity, view);
   }
}
