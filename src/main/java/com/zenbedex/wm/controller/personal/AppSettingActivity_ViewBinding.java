/*
 * Binds the settings list and the logout button into their fields and clears them again. A second
 * unbind() throws IllegalStateException.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class AppSettingActivity_ViewBinding<T extends AppSettingActivity> implements Unbinder {
   protected T target;

   // Registers the natively supplied method bodies with the hot-fix helper.
   static {
      fixHelper.fixfunc(new int[]{4328, 1});
   }

   public AppSettingActivity_ViewBinding(T target, View source) {
       this.target = target;

       // Both lookups fail at construction when their ids are missing from activity_app_setting,
       // naming the field in the error.
       target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_setting, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
       target.mBtnLogout = Utils.findRequiredViewAsType(source, R.id.icon_logout, "field 'mBtnLogout'", android.view.View.class);
   }

   @Override
   public void unbind() {
       T target = this.target;
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
       this.target = null;

       target.mRecyclerView = null;
       target.mBtnLogout = null;
   }
}
