/*
 * Binds the list and the login button of the logged-out personal center into their fields, and
 * nulls them in unbind(), which may run only once.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class DefaultPersonalCenterActivity_ViewBinding<T extends DefaultPersonalCenterActivity> implements Unbinder {
   protected T target;

   // Registers the natively supplied method bodies with the hot-fix helper.
   static {
      fixHelper.fixfunc(new int[]{220, 1});
   }

   public DefaultPersonalCenterActivity_ViewBinding(T target, View source) {
       this.target = target;

       // Both views are required; a missing rv_content or tv_login fails construction with the
       // field name in the message.
       target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
       target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", android.widget.TextView.class);
   }

   @Override
   public void unbind() {
       T target = this.target;
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
       this.target = null;

       target.mRecyclerView = null;
       target.tvLogin = null;
   }
}
