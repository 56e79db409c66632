/*
 * Implements the project Consumer by passing each Series it accepts to
 * ModelConfigActivity.access$3500 with the captured activity.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.base.function.Consumer;

final class ModelConfigCallbackS implements Consumer {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12778, 12779});
   }

   private ModelConfigCallbackS(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static Consumer create(ModelConfigActivity activity) {
      return new ModelConfigCallbackS(activity);
   }

   /**
    * The cast admits only Series instances and null, and any other argument throws
    * ClassCastException before the activity is called.
    */
   @Override
   public void accept(Object value) {
      ModelConfigActivity.access$3500(activity, (com.zenbedex.wm.api.model2.Series) value);
   }
}
