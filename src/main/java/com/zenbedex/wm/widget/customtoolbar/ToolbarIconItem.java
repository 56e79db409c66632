package com.zenbedex.wm.widget.customtoolbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class ToolbarIconItem extends ToolbarItem {
  private int iconRes;

  static {
    fixHelper.fixfunc(new int[]{7732, 7733, 7734});
  }

  /**
   * The base width and marginEnd both start as WRAP_CONTENT (-2). setWidth and setMarginEnd
   * replace them.
   */
  public ToolbarIconItem(Context context) {
    super(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected native View createView(ViewGroup parent);

  public native ToolbarIconItem setIconRes(int iconRes);
}
