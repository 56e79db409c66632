/*
 * Base for a toolbar entry: holds the priority, width, end margin and click listener that
 * CustomToolbar reads, and owns the one view a subclass builds in createView. inflateView wraps
 * that view in MarginLayoutParams and sends its clicks back to dispatchClick. The setters update
 * the view when it already exists; otherwise the stored values apply when it is created.
 */
package com.zenbedex.wm.widget.customtoolbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;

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

  ToolbarItem(Context context, int width, int marginEnd) {
    // Items without a priority hold the largest value, so the toolbar's descending sort puts them
    // first.
    this.priority = Integer.MAX_VALUE;
    this.width = width;
    this.marginEnd = marginEnd;
    this.context = context;
  }

  static void accessDispatchClick(ToolbarItem item, Void aVoid) {
    item.dispatchClick(aVoid);
  }

  private void dispatchClick(Void aVoid) {
    // Clicks are delivered only while a listener is set; setOnClickListener(null) also turns
    // clickable off.
    if (clickable && clickListener != null) {
      clickListener.onClick(view);
    }
  }

  public int getPriority() {
    return priority;
  }

  /**
   * Ascending by priority; the toolbar's comparator calls it with the arguments swapped.
   */
  public int compareWith(ToolbarItem item) {
    return Integer.compare(priority, item.priority);
  }

  public View inflateView(ViewGroup parent) {
    // the view is made once; a negative marginEnd (the WRAP_CONTENT default) means no margin
    view = createView(parent);
    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.setMarginEnd(Math.max(0, marginEnd));
    view.setLayoutParams(lp);
    view.setClickable(clickable);
    // Each call builds a new view and subscribes to its clicks; CustomToolbar calls this only
    // while getView is null.
    RxView.clicks(view).subscribe(ItemClickAction.of(this));
    return view;
  }

  /**
   * This does not re-sort: an item already in a toolbar moves only after
   * CustomToolbar.refreshItems.
   */
  public ToolbarItem setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public ToolbarItem setOnClickListener(View.OnClickListener listener) {
    this.clickListener = listener;
    this.clickable = listener != null;
    if (view != null) {
      view.setClickable(clickable);
    }
    return this;
  }

  public int getWidth() {
    return width;
  }

  protected abstract View createView(ViewGroup parent);

  public ToolbarItem setWidth(int width) {
    this.width = width;
    if (view != null) {
      // CustomToolbar sizes items by getWidth, and requestLayout is what makes the new width take
      // effect.
      view.getLayoutParams().width = width;
      view.requestLayout();
    }
    return this;
  }

  public View getView() {
    return view;
  }

  public ToolbarItem setMarginEnd(int marginEnd) {
    this.marginEnd = marginEnd;
    if (view != null) {
      ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginEnd(Math.max(0, marginEnd));
      view.requestLayout();
    }
    return this;
  }

  @Override
  public int compareTo(Object o) {
    return compareWith((ToolbarItem) o);
  }
}
