/*
 * Consumer bound to one ItemHolder and one row position, which calls select on that holder with
 * the stored position whenever it accepts a value.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.base.function.Consumer;

final class ModelConfigCallbackW implements Consumer {

   private ModelConfigActivity.ItemHolder holder;
   /**
    * Fixed at creation, so the consumer always selects this index rather than one computed when
    * accept runs.
    */
   private int position;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12625, 12626});
   }

   private ModelConfigCallbackW(ModelConfigActivity.ItemHolder holder, int position) {
      this.holder = holder;
      this.position = position;
   }

   public static Consumer create(ModelConfigActivity.ItemHolder holder, int position) {
      return new ModelConfigCallbackW(holder, position);
   }

   /**
    * The accepted value is ignored, so any object, including null, triggers the same select call.
    */
   @Override
   public void accept(Object value) {
      holder.select(position);
   }
}
