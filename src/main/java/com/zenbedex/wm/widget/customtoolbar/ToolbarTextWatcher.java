/*
 * Keeps a ToolbarTextItem's stored text and its TextView's visibility in step with changes to the
 * view's text.
 */
package com.zenbedex.wm.widget.customtoolbar;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;

class ToolbarTextWatcher implements TextWatcher {

	/**
	 * Text length before the current change; the this prefix is needed because the callbacks'
	 * parameter has the same name.
	 */
	int count;

	TextView textView;
	ToolbarTextItem item;

	static {
		fixHelper.fixfunc(new int[]{2686, 2687, 2688, 2689});
	}

	ToolbarTextWatcher(ToolbarTextItem arg1, TextView arg2) {
		this.item = arg1;
		this.textView = arg2;
	}

	@Override
	public void afterTextChanged(Editable s) {
	    item.setText(s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	    this.count = s.length();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	    // an empty text item takes no room in the toolbar
	    if ((s.length() == 0) != (this.count == 0)) {
	        // Only a change between empty and non-empty alters visibility: going from "" to "a"
	        // the lengths go from 0 to 1, so the view becomes VISIBLE.
	        textView.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
	    }
	}
}
