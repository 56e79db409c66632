package com.zenbedex.wm.widget.decorator;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.ui.adapter.Callback;
import com.zenbedex.base.ui.adapter.ViewHolder;
import com.zenbedex.wm.b.bean.LinkedItemBean;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Callback that keeps a Context and an item type. Click, bind and refresh work is routed through
 * the static bridges below.
 */
public class ContextAdapter implements Callback {
  private Context context;
  private int itemType;

  static {
    fixHelper.fixfunc(new int[]{10640, 10641, 10642, 10643, 10644, 10645, 10646, 10647});
  }

  public ContextAdapter(Context context, int itemType) {
    this.context = context;
    this.itemType = itemType;
  }

  /**
   * Static bridges so same-package callback classes can reach the private runAction, bindItem and
   * refresh.
   */
  static void accessRunAction(Action action, Void aVoid) {
    runAction(action, aVoid);
  }

  private native void bindItem(LinkedItemBean item, Void v);

  static void accessBindItem(ContextAdapter adapter, LinkedItemBean item, Void v) {
    adapter.bindItem(item, v);
  }

  static void accessRefresh(ContextAdapter adapter, Void aVoid) {
    adapter.refresh(aVoid);
  }

  private native void refresh(Void aVoid);

  /**
   * aVoid is ignored. A null action throws NullPointerException here.
   */
  private static void runAction(Action action, Void aVoid) {
    action.run();
  }

  @Override
  public native int getLayoutId();

  public native void bind(ViewHolder holder, ErrorResponse resp, int position);

  @Override
  public native void bind(ViewHolder holder, Object data, int position);

  public native boolean matches(ErrorResponse resp, int viewType);

  @Override
  public native boolean matches(Object data, int position);
}
