/*
 * Binds the feedback screen's views (the text box, the empty hint text and icon, and the length
 * counter) into its fields. unbind() nulls all four fields and may be called only once.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class AppFeedbackActivity_ViewBinding<T extends AppFeedbackActivity> implements Unbinder {
   protected T target;

   // Registers the natively supplied method bodies with the hot-fix helper.
   static {
      fixHelper.fixfunc(new int[]{11749, 1});
   }

   public AppFeedbackActivity_ViewBinding(T target, View source) {
       this.target = target;

       // Each lookup fails at construction when its id is missing or the view cannot be cast to
       // the requested type, so a layout change shows up as soon as the screen opens.
       target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", android.widget.EditText.class);
       target.mTvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'mTvEmptyTips'", android.widget.TextView.class);
       target.mIconEmptyTips = Utils.findRequiredViewAsType(source, R.id.icon_empty, "field 'mIconEmptyTips'", android.view.View.class);
       target.mTvLengthTips = Utils.findRequiredViewAsType(source, R.id.tv_length_tips_about, "field 'mTvLengthTips'", android.widget.TextView.class);
   }

   @Override
   public void unbind() {
       T target = this.target;
       // A null target means unbind() already ran; the second call throws instead of quietly doing
       // nothing.
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
       this.target = null;

       target.mEtContent = null;
       target.mTvEmptyTips = null;
       target.mIconEmptyTips = null;
       target.mTvLengthTips = null;
   }
}
