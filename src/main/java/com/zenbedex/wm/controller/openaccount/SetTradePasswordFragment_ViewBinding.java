/*
 * Sets SetTradePasswordFragment's three view fields with findRequiredViewAsType, which fails at
 * binding time if an id is missing or has another type. unbind drops the target before nulling the
 * fields, so a second call throws.
 */
package com.zenbedex.wm.controller.openaccount;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Binds the fragment's views from the source view; unbind clears them again.
 */
public class SetTradePasswordFragment_ViewBinding<T extends SetTradePasswordFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{1399, 1});
  }

  public SetTradePasswordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleTips = butterknife.internal.Utils.findRequiredViewAsType(source, com.zenbedex.wm.R.id.tv_title_tips, "field 'mTvTitleTips'", android.widget.TextView.class);
    target.mPwdView = butterknife.internal.Utils.findRequiredViewAsType(source, com.zenbedex.wm.R.id.pwd_view, "field 'mPwdView'", com.zenbedex.wm.widget.password.GridPasswordView.class);
    target.tvPwdFormatTips = butterknife.internal.Utils.findRequiredViewAsType(source, com.zenbedex.wm.R.id.tv_pwd_format_tips, "field 'tvPwdFormatTips'", android.widget.TextView.class);
  }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvTitleTips = null;
        target.mPwdView = null;
        target.tvPwdFormatTips = null;
    }
}
