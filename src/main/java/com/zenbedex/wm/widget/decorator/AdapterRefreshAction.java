/*
 * Handed to subscribe on the action button's clicks in ContextAdapter rows; each click goes to
 * refresh, which opens the system wireless settings.
 */
package com.zenbedex.wm.widget.decorator;

import com.ali.fixHelper;

final class AdapterRefreshAction implements e.c.b_2 {
  private ContextAdapter adapter;

  static {
    fixHelper.fixfunc(new int[]{10132, 10133});
  }

  private AdapterRefreshAction(ContextAdapter adapter) {
    this.adapter = adapter;
  }

  public static e.c.b_2 of(ContextAdapter contextAdapter) {
    return new AdapterRefreshAction(contextAdapter);
  }

  @Override
  public void a(Object aVoid) {
    ContextAdapter.accessRefresh(adapter, (Void) aVoid);
  }
}
