/*
 * Action whose run calls ModelConfigActivity.access$3800 for the activity captured by create, with
 * no further arguments.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ModelConfigTaskO implements Action {

   /**
    * Held strongly for as long as the task exists, so a stored task keeps the activity reachable.
    */
   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12201, 12202});
   }

   private ModelConfigTaskO(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static Action create(ModelConfigActivity activity) {
      return new ModelConfigTaskO(activity);
   }

   @Override
   public void run() {
      ModelConfigActivity.access$3800(activity);
   }
}
