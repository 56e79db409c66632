/*
 * Action whose run calls ModelConfigActivity.access$3700 on the activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ModelConfigTaskN implements Action {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12240, 12241});
   }

   private ModelConfigTaskN(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static Action create(ModelConfigActivity activity) {
      return new ModelConfigTaskN(activity);
   }

   /**
    * ModelConfigTaskM and ModelConfigTaskO follow the same pattern but call access$3600 and
    * access$3800, so mixing them up invokes a different handler.
    */
   @Override
   public void run() {
      ModelConfigActivity.access$3700(activity);
   }
}
