/*
 * Handed to subscribe on a row's clicks in ContextAdapter; each emission runs that row's Action
 * once through ContextAdapter.accessRunAction.
 */
package com.zenbedex.wm.widget.decorator;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ClickAction implements e.c.b_2 {
  private Action callback;

  static {
    fixHelper.fixfunc(new int[]{10067, 10068});
  }

  private ClickAction(Action callback) {
    this.callback = callback;
  }

  public static e.c.b_2 of(Action clickAction) {
    return new ClickAction(clickAction);
  }

  @Override
  public void a(Object aVoid) {
    ContextAdapter.accessRunAction(callback, (Void) aVoid);
  }
}
