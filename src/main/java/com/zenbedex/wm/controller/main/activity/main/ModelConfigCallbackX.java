/*
 * Consumer bound to one ItemHolder and one position, which calls preview on the holder with that
 * position each time it accepts a value.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.base.function.Consumer;

final class ModelConfigCallbackX implements Consumer {

   private ModelConfigActivity.ItemHolder holder;
   /**
    * Stored when the consumer is built, so preview receives this index however much later accept
    * is called.
    */
   private int position;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12551, 12552});
   }

   private ModelConfigCallbackX(ModelConfigActivity.ItemHolder holder, int position) {
      this.holder = holder;
      this.position = position;
   }

   public static Consumer create(ModelConfigActivity.ItemHolder holder, int position) {
      return new ModelConfigCallbackX(holder, position);
   }

   /**
    * The argument is not read, so any value, null included, leads to the same preview call.
    */
   @Override
   public void accept(Object value) {
      holder.preview(position);
   }
}
