/*
 * Static helpers that build and size the steps area of OpenAccountView. They add one StepView per
 * row of a ProcessModel to an inflated layout, count the steps, and apply a spacing height to the
 * layout and to each step.
 */
package com.zenbedex.wm.controller.main.widget.openaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenbedex.wm.R;

public class OpenAccountHelper
{
	/**
	 * Child count minus one, so 4 children give 3. Fewer than two children give 0.
	 */
	public static int getStepCount(View v)
	{
		ViewGroup vg = (ViewGroup) v;
		int c = vg.getChildCount();
		if (c >= 2)
			return c - 1;
		return 0;
	}

	public static View createProcessTop(Context context, ProcessModel model, ViewGroup container)
	{
		LinearLayout view
        = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.widget_open_account_process_top_view, container, false);

		for (OpenAccountRow step : model.getSteps())
		{
			// Built with the context-only StepView constructor; setViewModel builds its inner
			// views on first use.
			StepView stepView = new StepView(context);
			stepView.setViewModel(step);
			view.addView(stepView);
		}
		return view;
	}

   public static void setStepSpaceHeight(View t, int height)
   {
      // Sizes the view with id auto_space_title, then gives every StepView child the same padding
      // under its message.
      PromptPreparedListener.setHeight(t.findViewById(R.id.auto_space_title), height);

      ViewGroup v = (ViewGroup) t;

      for (int i = 0; i < v.getChildCount(); i++)
      {
         View tt = v.getChildAt(i);
         if (tt instanceof StepView)
            ((StepView) tt).setSpaceHeight(height);
      }
   }

}
