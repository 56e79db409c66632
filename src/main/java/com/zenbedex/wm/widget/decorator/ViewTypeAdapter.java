package com.zenbedex.wm.widget.decorator;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.ui.adapter.Callback;
import com.zenbedex.base.ui.adapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Callback for a single view type that also keeps a Context.
 */
public class ViewTypeAdapter implements Callback {
  private Context context;
  private int viewType;

  static {
    fixHelper.fixfunc(new int[]{10104, 10105, 10106, 10107, 10108, 10109});
  }

  public ViewTypeAdapter(Context context, int viewType) {
    this.context = context;
    this.viewType = viewType;
  }

  /**
   * Bridge that gives same-package callbacks access to the private runAction.
   */
  static void accessRunAction(Action clickAction, Void result) {
    runAction(clickAction, result);
  }

  /**
   * result is ignored. A null clickAction throws NullPointerException.
   */
  private static void runAction(Action clickAction, Void result) {
    clickAction.run();
  }

  @Override
  public native int getLayoutId();

  public native void bind(ViewHolder holder, ErrorResponse resp, int position);

  @Override
  public native void bind(ViewHolder holder, Object clickAction, int position);

  public native boolean matches(ErrorResponse resp, int viewType);

  @Override
  public native boolean matches(Object clickAction, int position);
}
