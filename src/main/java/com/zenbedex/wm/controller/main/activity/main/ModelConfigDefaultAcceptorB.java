/*
 * Forwards each AssetClassListResponse received through accept to
 * ModelConfigDefaultActivity.access$2600 with the activity captured by create.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;

final class ModelConfigDefaultAcceptorB implements b.a.d.e_2 {

   private ModelConfigDefaultActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9703, 9704});
   }

   private ModelConfigDefaultAcceptorB(ModelConfigDefaultActivity activity) {
      this.activity = activity;
   }

   public static b.a.d.e_2 create(ModelConfigDefaultActivity activity) {
      return new ModelConfigDefaultAcceptorB(activity);
   }

   /**
    * Values of any other class throw ClassCastException at the cast, and null is passed on as is.
    */
   @Override
   public void accept(Object value) {
      ModelConfigDefaultActivity.access$2600(activity, (com.zenbedex.wm.api.response.AssetClassListResponse) value);
   }
}
