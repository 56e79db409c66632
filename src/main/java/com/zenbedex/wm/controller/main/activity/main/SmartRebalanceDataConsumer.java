/*
 * Implements e.c.b_2 for one ItemHolder and Badge pair, so each call to a toggles that badge on
 * the holder and ignores the value passed in.
 */
package com.zenbedex.wm.controller.main.activity.main;

import com.ali.fixHelper;
import com.zenbedex.wm.api.model2.Badge;

final class SmartRebalanceDataConsumer implements e.c.b_2 {

   private SmartRebalanceActivity.ItemHolder holder;
   /**
    * Fixed at creation, so every call toggles this same badge.
    */
   private Badge item;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{9483, 9484});
   }

   private SmartRebalanceDataConsumer(SmartRebalanceActivity.ItemHolder holder, Badge item) {
      this.holder = holder;
      this.item = item;
   }

   public static e.c.b_2 create(SmartRebalanceActivity.ItemHolder holder, Badge item) {
      return new SmartRebalanceDataConsumer(holder, item);
   }

   /**
    * Calling this twice calls toggle twice with the same badge, so the net effect depends on what
    * toggle does.
    */
   @Override
   public void a(Object value) {
      holder.toggle(item);
   }
}
