/*
 * Handed to subscribe on the failed view's clicks by setReloadAction; each emission calls
 * performReload, which shows the loading state and then runs the stored reload Action.
 */
package com.zenbedex.wm.widget.decorator;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ReloadAction implements e.c.b_2 {
  private FailedOrEmptyLayout layout;
  private Action callback;

  static {
    fixHelper.fixfunc(new int[]{10408, 10409});
  }

  private ReloadAction(FailedOrEmptyLayout layout, Action callback) {
    this.layout = layout;
    this.callback = callback;
  }

  public static e.c.b_2 of(FailedOrEmptyLayout layout, Action reloadAction) {
    return new ReloadAction(layout, reloadAction);
  }

  @Override
  public void a(Object aVoid) {
    FailedOrEmptyLayout.accessPerformReload(layout, callback, (Void) aVoid);
  }
}
