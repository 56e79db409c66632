package com.zenbedex.wm.widget.customtoolbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

/**
 * Item with a label string and colour. Width and marginEnd start as WRAP_CONTENT.
 */
public class ToolbarLabelItem extends ToolbarItem {
  private String label;
  private int labelColor;

  static {
    fixHelper.fixfunc(new int[]{7595, 7596, 7597});
  }

  /**
   * Same size defaults as ToolbarTextItem and ToolbarIconItem.
   */
  public ToolbarLabelItem(Context context) {
    super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public native ToolbarLabelItem setLabel(String label);

  @Override
  protected native View createView(ViewGroup parent);
}
