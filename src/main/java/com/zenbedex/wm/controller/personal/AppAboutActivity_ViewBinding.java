/*
 * Binds the about screen's RecyclerView into its field and clears it again. unbind() can run only
 * once per binding.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class AppAboutActivity_ViewBinding<T extends AppAboutActivity> implements Unbinder {
   protected T target;

   // Registers the natively supplied method bodies with the hot-fix helper.
   static {
      fixHelper.fixfunc(new int[]{15425, 1});
   }

   public AppAboutActivity_ViewBinding(T target, View source) {
       this.target = target;

       // Construction fails if rv_content_about is missing from the layout; the message names
       // mRecyclerView.
       target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_about, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
   }

   @Override
   public void unbind() {
       T target = this.target;
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
       this.target = null;

       target.mRecyclerView = null;
   }
}
