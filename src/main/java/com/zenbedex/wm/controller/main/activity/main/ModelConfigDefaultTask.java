/*
 * Wraps ModelConfigDefaultActivity.access$3000 as an Action: run calls it with the activity
 * captured by create and takes no other input.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ModelConfigDefaultTask implements Action {

   private ModelConfigDefaultActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{8903, 8904});
   }

   private ModelConfigDefaultTask(ModelConfigDefaultActivity activity) {
      this.activity = activity;
   }

   public static Action create(ModelConfigDefaultActivity activity) {
      return new ModelConfigDefaultTask(activity);
   }

   /**
    * No state is kept between runs, so each run makes the same call on the same activity.
    */
   @Override
   public void run() {
      ModelConfigDefaultActivity.access$3000(activity);
   }
}
