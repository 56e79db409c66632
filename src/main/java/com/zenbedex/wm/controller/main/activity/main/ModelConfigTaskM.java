/*
 * Action whose run calls ModelConfigActivity.access$3600 with the activity captured by create and
 * takes no other data.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ModelConfigTaskM implements Action {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12264, 12265});
   }

   private ModelConfigTaskM(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static Action create(ModelConfigActivity activity) {
      return new ModelConfigTaskM(activity);
   }

   /**
    * Nothing is cached between runs, so every run makes the same call again.
    */
   @Override
   public void run() {
      ModelConfigActivity.access$3600(activity);
   }
}
