/*
 * Action that, when run, calls ModelConfigActivity.onFundPicked with an index and a Series fixed
 * at creation, deferring that call until run executes.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.model2.Series;

final class ModelConfigIndexTask implements Action {

   private ModelConfigActivity activity;
   /**
    * Fixed by create, so onFundPicked always receives this value rather than one read when run
    * executes.
    */
   private int index;
   private Series plan;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12306, 12307});
   }

   private ModelConfigIndexTask(ModelConfigActivity activity, int index, Series plan) {
      this.activity = activity;
      this.index = index;
      this.plan = plan;
   }

   public static Action create(ModelConfigActivity activity, int index, Series plan) {
      return new ModelConfigIndexTask(activity, index, plan);
   }

   /**
    * Running the task twice calls onFundPicked twice with identical arguments.
    */
   @Override
   public void run() {
      activity.onFundPicked(index, plan);
   }
}
