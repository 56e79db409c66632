/*
 * Runnable that calls ModelConfigActivity.refreshRows on the activity captured by create, so the
 * refresh can be handed to anything that accepts a Runnable.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigRefreshRunnable implements Runnable {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9705, 9706});
   }

   private ModelConfigRefreshRunnable(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static Runnable create(ModelConfigActivity activity) {
      return new ModelConfigRefreshRunnable(activity);
   }

   /**
    * Each run triggers a fresh refreshRows call, and no state is kept between runs.
    */
   @Override
   public void run() {
      activity.refreshRows();
   }
}
