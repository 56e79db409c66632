/*
 * Fills the twelve view fields of a TypeRedeemFragment from an inflated view and clears them again
 * on unbind; construction must come before the fragment touches any view, and unbind may run only
 * once.
 */
package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class TypeRedeemFragment_ViewBinding<T extends TypeRedeemFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  static { // binds this class's native methods
    fixHelper.fixfunc(new int[]{4824, 1});
  }

  public TypeRedeemFragment_ViewBinding(T target, View source) {
    this.target = target;

      // Each lookup throws if the id is missing from the layout or the view is not of the stated
      // class, naming the quoted field in the message.
      target.mEtRedeemValue = Utils.findRequiredViewAsType(source, R.id.et_redeem_value, "field 'mEtRedeemValue'", com.zenbedex.wm.controller.trade.widget.TradeMoneyEditText.class);
      target.mIbClear = Utils.findRequiredViewAsType(source, R.id.ib_clear, "field 'mIbClear'", android.widget.ImageButton.class);
      target.mTvFeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_fee_detail, "field 'mTvFeeDetail'", android.widget.TextView.class);
      target.mTvHoldingValue = Utils.findRequiredViewAsType(source, R.id.tv_holding_value, "field 'mTvHoldingValue'", android.widget.TextView.class);
      target.mTvRedeemAll = Utils.findRequiredViewAsType(source, R.id.tv_redeem_all, "field 'mTvRedeemAll'", android.widget.TextView.class);
      target.mTvRedeemFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_redeem_fee_value, "field 'mTvRedeemFeeValue'", android.widget.TextView.class);
      target.mTvMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_min_amount, "field 'mTvMinAmount'", android.widget.TextView.class);
      target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mTvCurrency'", android.widget.TextView.class);
      target.mTvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'mTvFundName'", android.widget.TextView.class);
      target.mTvHoldingTip = Utils.findRequiredViewAsType(source, R.id.tv_holding_tip, "field 'mTvHoldingTip'", android.widget.TextView.class);
      target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", android.widget.TextView.class);
      target.mTvRedeemTip = Utils.findRequiredViewAsType(source, R.id.tv_redeem_tip, "field 'mTvRedeemTip'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

      // Nulling the fields releases the views while the fragment itself lives on.
      target.mEtRedeemValue = null;
      target.mIbClear = null;
      target.mTvFeeDetail = null;
      target.mTvHoldingValue = null;
      target.mTvRedeemAll = null;
      target.mTvRedeemFeeValue = null;
      target.mTvMinAmount = null;
      target.mTvCurrency = null;
      target.mTvFundName = null;
      target.mTvHoldingTip = null;
      target.mTvAction = null;
      target.mTvRedeemTip = null;
  }
}
