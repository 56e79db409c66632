package com.zenbedex.wm.controller.main.widget.openaccount;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the spacer views of the open-account step list (used by OpenAccountHelper).
 */
class PromptPreparedListener
{
	/**
	 * Gives v the height in pixels, keeping its other layout params; a missing view is skipped.
	 */
	static void setHeight(View v, int height)
	{
		if (v == null)
			return;
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp == null)
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		else
			lp.height = height;
		v.setLayoutParams(lp);
	}
}
