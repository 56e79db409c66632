/*
 * Toolbar item showing a short single-line label as 12 sp accent-coloured text inside a rounded
 * outline drawn in the same colour.
 */
package com.zenbedex.wm.widget.customtoolbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class ToolbarLabelItem extends ToolbarItem {
  private String label;
  private int labelColor;

  static {
    fixHelper.fixfunc(new int[]{7595, 7596, 7597});
  }

  public ToolbarLabelItem(Context context) {
    super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public ToolbarLabelItem setLabel(String label) {
    this.label = label;
    // Before the view exists the label is only stored, and createView sets it.
    if (getView() instanceof TextView) {
      ((TextView) getView()).setText(label);
    }
    return this;
  }

  @Override
  protected View createView(ViewGroup parent) {
    // 标签: small text in the accent colour inside a rounded frame of the same colour
    labelColor = ContextCompat.getColor(context, R.color.text_color_unified_accent);
    float density = context.getResources().getDisplayMetrics().density;
    TextView tv = new TextView(context);
    tv.setText(label);
    tv.setTextColor(labelColor);
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    tv.setSingleLine(true);
    GradientDrawable frame = new GradientDrawable();
    // The stroke is at least 1 pixel: density 0.75 rounds to 1, and density 3 gives 3.
    frame.setStroke(Math.max(1, Math.round(density)), labelColor);
    frame.setCornerRadius(3 * density);
    tv.setBackground(frame);
    // Padding of 6 dp on the sides and 2 dp above and below (12 and 4 pixels at density 2) keeps
    // the text off the outline.
    tv.setPadding(Math.round(6 * density), Math.round(2 * density), Math.round(6 * density), Math.round(2 * density));
    return tv;
  }
}
