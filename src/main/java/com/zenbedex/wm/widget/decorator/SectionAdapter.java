package com.zenbedex.wm.widget.decorator;

import com.ali.fixHelper;
import com.zenbedex.base.ui.adapter.Callback;
import com.zenbedex.base.ui.adapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Adapter callback for one view type. The ErrorResponse overloads sit beside the Object ones that
 * Callback declares.
 */
public class SectionAdapter implements Callback {
  private int viewType;

  static {
    fixHelper.fixfunc(new int[]{10562, 10563, 10564, 10565, 10566, 10567});
  }

  public SectionAdapter(int type) {
    this.viewType = type;
  }

  @Override
  public native int getLayoutId();

  /**
   * Typed overload. Callback dispatches only to the Object version.
   */
  public native void bind(ViewHolder holder, ErrorResponse resp, int position);

  @Override
  public native void bind(ViewHolder holder, Object item, int position);

  public native boolean matches(ErrorResponse resp, int viewType);

  @Override
  public native boolean matches(Object item, int viewType);
}
