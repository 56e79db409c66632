/*
 * Binds the views of the account and security screen into its fields, and clears them again. The
 * constructor finds the login password row, the trade password row and its divider in the given
 * root view, and unbind() nulls the same three fields.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
  protected T target;

  // Registers the natively supplied method bodies with the hot-fix helper.
  static {
       fixHelper.fixfunc(new int[]{12006, 1});
  }

  public AccountSecurityActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not in the layout, and the quoted field name
    // appears in that failure message.
    target.mChangeAccountPwd = Utils.findRequiredViewAsType(source, R.id.tv_change_account_pwd, "field 'mChangeAccountPwd'", android.view.View.class);
    target.mChangeTradePwd = Utils.findRequiredViewAsType(source, R.id.tv_change_trade_pwd, "field 'mChangeTradePwd'", android.view.View.class);
    target.mTradeLine = Utils.findRequiredViewAsType(source, R.id.tv_trade_line, "field 'mTradeLine'", android.view.View.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind() throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeAccountPwd = null;
    target.mChangeTradePwd = null;
    target.mTradeLine = null;
  }
}
