package com.zenbedex.wm.widget.decorator;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.ui.adapter.ViewHolder;
import com.zenbedex.wm.controller.main.pages.BaseSection;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * BaseSection subclass with ErrorResponse-typed overloads of bind and matches.
 */
public class DecoratorAdapter extends BaseSection {
  static {
    fixHelper.fixfunc(new int[]{10599, 10600, 10601, 10602, 10603, 10604});
  }

  public DecoratorAdapter(Context context) {
    super(context);
  }

  @Override
  public native int getLayoutId();

  /**
   * Typed overload. Only the Object version overrides the base method.
   */
  public native void bind(ViewHolder holder, ErrorResponse resp, int position);

  @Override
  public native void bind(ViewHolder holder, Object item, int position);

  public native boolean matches(ErrorResponse resp, int viewType);

  @Override
  public native boolean matches(Object item, int viewType);
}
