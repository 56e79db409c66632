/*
 * Runnable that calls show on one ItemHolder with one Badge, both captured by create, so
 * displaying the badge can be deferred.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.wm.api.model2.Badge;

final class SmartRebalanceDataRunnable implements Runnable {

   private SmartRebalanceActivity.ItemHolder holder;
   /**
    * Fixed when create runs, so show always receives this object rather than one chosen at run
    * time.
    */
   private Badge item;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9442, 9443});
   }

   private SmartRebalanceDataRunnable(SmartRebalanceActivity.ItemHolder holder, Badge item) {
      this.holder = holder;
      this.item = item;
   }

   public static Runnable create(SmartRebalanceActivity.ItemHolder holder, Badge item) {
      return new SmartRebalanceDataRunnable(holder, item);
   }

   /**
    * A null holder throws NullPointerException here, and a null badge is passed to show unchanged.
    */
   @Override
   public void run() {
      holder.show(item);
   }
}
