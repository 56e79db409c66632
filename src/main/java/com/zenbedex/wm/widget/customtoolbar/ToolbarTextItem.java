package com.zenbedex.wm.widget.customtoolbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

/**
 * Item whose view is built from text and a text size. Both size values start at WRAP_CONTENT.
 */
public class ToolbarTextItem extends ToolbarItem {
  private String text;
  private int textSize;

  static {
    fixHelper.fixfunc(new int[]{7665, 7666, 7667, 7668});
  }

  /**
   * Width and marginEnd are passed as WRAP_CONTENT (-2), the same as the other item types.
   */
  public ToolbarTextItem(Context context) {
    super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public native ToolbarTextItem setText(String text);

  @Override
  protected native View createView(ViewGroup parent);

  public native ToolbarTextItem setTextSize(int textSize);
}
