/*
 * Handed to subscribe on the clear button's clicks in ViewTypeAdapter rows; each click runs the
 * row's Action once through ViewTypeAdapter.accessRunAction.
 */
package com.zenbedex.wm.widget.decorator;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ItemClearAction implements e.c.b_2 {
  private Action callback;

  static {
    fixHelper.fixfunc(new int[]{10112, 10113});
  }

  private ItemClearAction(Action clickAction) {
    this.callback = clickAction;
  }

  public static e.c.b_2 of(Action clickAction) {
    return new ItemClearAction(clickAction);
  }

  @Override
  public void a(Object aVoid) {
    ViewTypeAdapter.accessRunAction(callback, (Void) aVoid);
  }
}
