/*
 * Handed to subscribe on one toolbar item's RxView.clicks stream; each emission goes through
 * ToolbarItem.accessDispatchClick, which runs the listener only while the item is clickable.
 */
package com.zenbedex.wm.widget.customtoolbar;

import com.ali.fixHelper;

final class ItemClickAction implements e.c.b_2 {
  private ToolbarItem item;

  static {
    fixHelper.fixfunc(new int[]{7805, 7806});
  }

  private ItemClickAction(ToolbarItem item) {
    this.item = item;
  }

  public static e.c.b_2 of(ToolbarItem item) {
    return new ItemClickAction(item);
  }

  @Override
  public void a(Object val) {
    ToolbarItem.accessDispatchClick(item, (Void) val);
  }
}
