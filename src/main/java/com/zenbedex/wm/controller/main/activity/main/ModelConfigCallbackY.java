/*
 * Consumer bound to an ItemHolder and one RecommendedFund that opens that fund through holder.open
 * on each accept call, ignoring the value it receives.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.base.function.Consumer;
import com.zenbedex.wm.api.response.RecommendedFund;

final class ModelConfigCallbackY implements Consumer {

   private ModelConfigActivity.ItemHolder holder;
   /**
    * The fund is fixed when create runs, so every call opens this same object rather than one
    * looked up at call time.
    */
   private RecommendedFund info;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{13115, 13116});
   }

   private ModelConfigCallbackY(ModelConfigActivity.ItemHolder holder, RecommendedFund info) {
      this.holder = holder;
      this.info = info;
   }

   public static Consumer create(ModelConfigActivity.ItemHolder holder, RecommendedFund info) {
      return new ModelConfigCallbackY(holder, info);
   }

   /**
    * A null holder throws NullPointerException on this call, and a null fund is passed to open
    * unchanged.
    */
   @Override
   public void accept(Object value) {
      holder.open(info);
   }
}
