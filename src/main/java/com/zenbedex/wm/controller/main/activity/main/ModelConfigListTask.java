/*
 * Action that defers a call to ModelConfigActivity.applyAmount, supplying a list and a ratio
 * captured when create was called.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

import java.util.ArrayList;

final class ModelConfigListTask implements Action {

   private ModelConfigActivity activity;
   /**
    * The list reference is stored without a copy here, so changes made to that list before run are
    * seen by applyAmount.
    */
   private ArrayList list;
   /**
    * Passed to applyAmount unchanged as a double, with no range check done here.
    */
   private double ratio;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12349, 12350});
   }

   private ModelConfigListTask(ModelConfigActivity activity, ArrayList list, double ratio) {
      this.activity = activity;
      this.list = list;
      this.ratio = ratio;
   }

   public static Action create(ModelConfigActivity activity, ArrayList list, double ratio) {
      return new ModelConfigListTask(activity, list, ratio);
   }

   @Override
   public void run() {
      activity.applyAmount(list, ratio);
   }
}
