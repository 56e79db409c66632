/*
 * Toolbar item whose view is a centred, unscaled ImageView showing the icon resource given to
 * setIconRes.
 */
package com.zenbedex.wm.widget.customtoolbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class ToolbarIconItem extends ToolbarItem {
  private int iconRes;

  static {
    fixHelper.fixfunc(new int[]{7732, 7733, 7734});
  }

  public ToolbarIconItem(Context context) {
    super(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected View createView(ViewGroup parent) {
    ImageView icon = new ImageView(context);
    icon.setScaleType(ImageView.ScaleType.CENTER);
    // 10 dp of side padding, e.g. 30 pixels at density 3, makes the view wider while the icon
    // stays centred.
    int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
    icon.setPadding(padding, 0, padding, 0);
    // 0 means no icon, which is what IconResolver returns for an unknown key.
    if (iconRes != 0) {
      icon.setImageResource(iconRes);
    }
    return icon;
  }

  public ToolbarIconItem setIconRes(int iconRes) {
    this.iconRes = iconRes;
    // Before the view exists the id is only stored, and createView applies it.
    if (getView() instanceof ImageView) {
      ((ImageView) getView()).setImageResource(iconRes);
    }
    return this;
  }
}
