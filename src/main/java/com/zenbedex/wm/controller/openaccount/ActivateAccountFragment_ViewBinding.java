/*
 * Sets ActivateAccountFragment's six view fields with findRequiredViewAsType, which looks each id
 * up in the source view and casts it to the field's type. A missing id or a wrong type fails at
 * binding time, and the quoted strings name the field in that failure. unbind sets the same six
 * fields back to null and may run only once.
 */
package com.zenbedex.wm.controller.openaccount;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Binds the fragment's views from the source view; unbind clears them again.
 */
public class ActivateAccountFragment_ViewBinding<T extends ActivateAccountFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{7010, 1});
  }

  public ActivateAccountFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvActivateTitle = butterknife.internal.Utils.findRequiredViewAsType(source, com.zenbedex.wm.R.id.tv_activate_title, "field 'mTvActivateTitle'", android.widget.TextView.class);
    target.mPwdView = butterknife.internal.Utils.findRequiredViewAsType(source, com.zenbedex.wm.R.id.pwd_view, "field 'mPwdView'", com.zenbedex.wm.widget.password.UnderlinePasswordView.class);
    target.mTvActivateError = butterknife.internal.Utils.findRequiredViewAsType(source, com.zenbedex.wm.R.id.tv_activate_error, "field 'mTvActivateError'", android.widget.TextView.class);
    target.mBtnNext = butterknife.internal.Utils.findRequiredViewAsType(source, com.zenbedex.wm.R.id.btn_next, "field 'mBtnNext'", android.widget.Button.class);
    target.mContractService = butterknife.internal.Utils.findRequiredViewAsType(source, com.zenbedex.wm.R.id.contract_service, "field 'mContractService'", android.widget.TextView.class);
    target.mContractServiceHint = butterknife.internal.Utils.findRequiredViewAsType(source, com.zenbedex.wm.R.id.contract_service_hint, "field 'mContractServiceHint'", android.widget.TextView.class);
  }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvActivateTitle = null;
        target.mPwdView = null;
        target.mTvActivateError = null;
        target.mBtnNext = null;
        target.mContractService = null;
        target.mContractServiceHint = null;
    }
}
