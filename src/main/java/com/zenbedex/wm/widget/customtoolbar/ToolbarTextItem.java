/*
 * Toolbar item showing one line of text cut with an ellipsis, hidden while the text is empty so
 * the toolbar gives it no room.
 */
package com.zenbedex.wm.widget.customtoolbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;

public class ToolbarTextItem extends ToolbarItem {
  private String text;
  private int textSize;

  static {
    fixHelper.fixfunc(new int[]{7665, 7666, 7667, 7668});
  }

  public ToolbarTextItem(Context context) {
    super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public ToolbarTextItem setText(String text) {
    this.text = text;
    // the watcher calls back here with the view's own text: no second setText then
    TextView tv = (TextView) getView();
    if (tv != null && !TextUtils.equals(tv.getText(), text)) {
      tv.setText(text);
    }
    return this;
  }

  @Override
  protected View createView(ViewGroup parent) {
    TextView tv = new TextView(context);
    tv.setText(text);
    // A size of 0, the default, keeps the TextView's own text size.
    if (textSize > 0) {
      tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
    tv.setSingleLine(true);
    tv.setEllipsize(TextUtils.TruncateAt.END);
    tv.setGravity(Gravity.CENTER_VERTICAL);
    // GONE makes CustomToolbar.shown skip the item; ToolbarTextWatcher later toggles this as the
    // text empties or fills.
    tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    tv.addTextChangedListener(new ToolbarTextWatcher(this, tv));
    return tv;
  }

  public ToolbarTextItem setTextSize(int textSize) {
    this.textSize = textSize;
    // Before the view exists only the field is set, and createView applies it when it is positive.
    if (getView() instanceof TextView) {
      ((TextView) getView()).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
    return this;
  }
}
