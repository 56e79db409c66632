package com.zenbedex.wm.widget.customtoolbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

/**
 * Base for every toolbar entry. Subclasses only supply createView. It implements the raw
 * Comparable, so compareTo takes Object.
 */
public abstract class ToolbarItem implements Comparable {
  private int priority;

  private int width;
  private int marginEnd;

  private View.OnClickListener clickListener;
  private View view;
  private boolean clickable;

  protected Context context;

  static {
    fixHelper.fixfunc(new int[]{7783, 7784, 7785, 7786, 7787, 7788, 7789, 7790, 7791, 7792, 7793, 7794});
  }

  /**
   * Package-private, so only subclasses in this package can call it.
   */
  ToolbarItem(Context context, int width, int marginEnd) {
    // Every item starts at Integer.MAX_VALUE until setPriority is called.
    this.priority = Integer.MAX_VALUE;
    this.width = width;
    this.marginEnd = marginEnd;
    this.context = context;
  }

  /**
   * Bridge that lets same-package classes reach the private dispatchClick.
   */
  static void accessDispatchClick(ToolbarItem item, Void aVoid) {
    item.dispatchClick(aVoid);
  }

  private native void dispatchClick(Void aVoid);

  public native int getPriority();

  public native int compareWith(ToolbarItem item);

  public native View inflateView(ViewGroup parent);

  public native ToolbarItem setPriority(int priority);

  public native ToolbarItem setOnClickListener(View.OnClickListener listener);

  public native int getWidth();

  protected abstract View createView(ViewGroup parent);

  public native ToolbarItem setWidth(int width);

  public native View getView();

  public native ToolbarItem setMarginEnd(int marginEnd);

  @Override
  public native int compareTo(Object o);
}
