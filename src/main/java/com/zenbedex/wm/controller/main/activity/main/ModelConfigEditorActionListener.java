/*
 * Android editor-action listener that delegates each action to ModelConfigActivity.onAmountEntered
 * with the view and action id, and returns its result.
 */
package com.zenbedex.wm.controller.main.activity.main;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ali.fixHelper;

final class ModelConfigEditorActionListener implements TextView.OnEditorActionListener {

   private ModelConfigActivity activity;

   static {
      // Loads the native bodies of this class's methods.
      fixHelper.fixfunc(new int[]{12867, 12868});
   }

   private ModelConfigEditorActionListener(ModelConfigActivity activity) {
      this.activity = activity;
   }

   public static TextView.OnEditorActionListener create(ModelConfigActivity activity) {
      return new ModelConfigEditorActionListener(activity);
   }

   /**
    * The KeyEvent is dropped, so onAmountEntered sees only the view and actionId, and its boolean
    * return tells Android whether the action was consumed.
    */
   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      return activity.onAmountEntered(view, actionId);
   }
}
