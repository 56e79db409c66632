/*
 * Looks up each of SingleFundPurchaseActivity's nine bound views by id and type after the base
 * binding. On unbind it sets them back to null before the base class clears its own fields. The
 * activity's handlers use these fields, so they hold views only from the construction of this
 * binding until unbind.
 */
package com.zenbedex.wm.controller.trade;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity_ViewBinding;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class SingleFundPurchaseActivity_ViewBinding<T extends SingleFundPurchaseActivity>
        extends
        BaseLoadingActivity_ViewBinding<T> {
    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{18406, 1});
    }

    /**
     * Binds the host's @BindView fields after the base binding (the state layout).
     */
    public SingleFundPurchaseActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with an error naming the field when the id is absent or the
        // view has another type, so the layout must hold all nine views.
        target.mTvRedeemError = Utils.findRequiredViewAsType(source, R.id.tv_redeem_error, "field 'mTvRedeemError'", android.widget.TextView.class);
        target.mCciRedeemError = Utils.findRequiredViewAsType(source, R.id.cci_redeem_error, "field 'mCciRedeemError'", com.zenbedex.wm.widget.circle.CircleColorIcon.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
        target.mIbClear = Utils.findRequiredViewAsType(source, R.id.ibtn_del_trade_money, "field 'mIbClear'", android.widget.ImageButton.class);
        // The amount field must be a TradeMoneyEditText, because the activity calls its value,
        // limit and precision methods.
        target.mEtTradeValue = Utils.findRequiredViewAsType(source, R.id.etv_trade_money, "field 'mEtTradeValue'", com.zenbedex.wm.controller.trade.widget.TradeMoneyEditText.class);
        target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", android.widget.TextView.class);
        target.mTvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'mTvFundName'", android.widget.TextView.class);
        target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mTvCurrency'", android.widget.TextView.class);
        target.mTvMinMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_min_money_tips, "field 'mTvMinMoneyTips'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        target.mTvRedeemError = null;
        target.mCciRedeemError = null;
        target.mRecyclerView = null;
        target.mIbClear = null;
        target.mEtTradeValue = null;
        target.mBtnPay = null;
        target.mTvFundName = null;
        target.mTvCurrency = null;
        target.mTvMinMoneyTips = null;
        // The base unbind runs last, which reverses the constructor's order.
        super.unbind();
    }
}
