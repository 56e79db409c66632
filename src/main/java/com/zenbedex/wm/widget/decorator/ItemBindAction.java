/*
 * Handed to subscribe on a row's long clicks; it holds the ContextAdapter and that row's
 * LinkedItemBean from bind time, so each emission shows that row's error code through bindItem.
 */
package com.zenbedex.wm.widget.decorator;

import com.ali.fixHelper;
import com.zenbedex.wm.b.bean.LinkedItemBean;

final class ItemBindAction implements e.c.b_2 {
  private ContextAdapter adapter;
  private LinkedItemBean item;

  static {
    fixHelper.fixfunc(new int[]{10006, 10007});
  }

  private ItemBindAction(ContextAdapter adapter, LinkedItemBean item) {
    this.adapter = adapter;
    this.item = item;
  }

  public static e.c.b_2 of(ContextAdapter contextAdapter, LinkedItemBean obj) {
    return new ItemBindAction(contextAdapter, obj);
  }

  @Override
  public void a(Object v) {
    ContextAdapter.accessBindItem(adapter, item, (Void) v);
  }
}
