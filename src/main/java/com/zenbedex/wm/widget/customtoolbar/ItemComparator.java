/*
 * A single shared Comparator for toolbar items that defers to CustomToolbar.compareItems, so the
 * order is descending by priority.
 */
package com.zenbedex.wm.widget.customtoolbar;

import com.ali.fixHelper;

import java.util.Comparator;

final class ItemComparator implements Comparator {
  private static ItemComparator INSTANCE;

  static {
    fixHelper.fixfunc(new int[]{7763, 7764});
  }

  private ItemComparator() {}

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object item1, Object item2) {
    return CustomToolbar.accessCompareItems((ToolbarItem) item1, (ToolbarItem) item2);
  }

  static {
    // Calling getInstance triggers class initialisation first, so callers receive the instance set
    // here.
    INSTANCE = new ItemComparator();
  }
}
