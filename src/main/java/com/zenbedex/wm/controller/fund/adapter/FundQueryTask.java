/*
 * Binds the buy row of a fund detail list and decides what a click on its buy button opens.
 * convert wraps the row's FundCode in a FundQueryCallback and subscribes it to the button's
 * clicks. A click then goes through access$2600 and handleLoadResult to loadFund, which opens
 * login, the risk assessment or the single-fund purchase screen. The context given at construction
 * is used for every one of these navigations.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.fund.list.item.FundCodeItem;
import com.zenbedex.wm.controller.trade.SingleFundPurchaseActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import io.reactivex.functions.Consumer;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.fund.model.FundCode;

/**
 * Row callback for the fund's buy row (FundCodeItem); its only state is the context given at
 * construction.
 */
public class FundQueryTask implements Callback<ErrorResponse> {
    private Context context;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10433, 10434, 10435, 10436, 10437, 10438, 10439, 10440});
    }

    public FundQueryTask(Context context) {
        this.context = context;
    }

    @Override
    public boolean matches(ErrorResponse bean, int position) {
        return bean instanceof FundCodeItem;
    }

    @Override
    public int getItemCount() {
        return R.layout.item_fund_buy;
    }

    @Override
    /**
     * The buy button of the fund.
     */
    public void convert(ViewHolder holder, ErrorResponse response, int position) {
        // getCode() is dereferenced at once, so a FundCodeItem bound here must have had setCode
        // called with a non-null FundCode.
        FundCode code = ((FundCodeItem) response).getCode();
        // The trade type travels as the enum's name, and valueOf in loadFund turns it back into
        // AmountDetail.TradeType.Purchase.
        Consumer callback = FundQueryCallback.create(this, code, code.getMarket(), AmountDetail.TradeType.Purchase.name());
        // Exceptions thrown by the consumer are rethrown unchecked through Exceptions.propagate,
        // so the click subscriber can raise them.
        RxView.clicks(holder.getView(R.id.btn_buy)).subscribe(v -> {
            try {
                callback.accept(v);
            } catch (Exception e) {
                throw rx.exceptions.Exceptions.propagate(e);
            }
        });
    }

    /**
     * A purchase needs a user logged in who has assessed their risk; then it opens with the fund.
     */
    private void loadFund(FundCode code, String riskType, String tradeType) {
        // The checks run in order, so a logged-out user goes to login even if their risk
        // assessment is also incomplete. Each redirect returns without opening the purchase.
        if (!UserProfile.getInstance().isLoggedIn()) {
            context.startActivity(LoginActivity.createIntent(context));
            return;
        }
        // The risk redirect needs a BaseActivity. With any other context and an incomplete risk
        // assessment, the purchase screen opens anyway.
        if (!UserProfile.getInstance().isRiskComplete() && context instanceof BaseActivity) {
            Navigator.INSTANCE.naviToRiskAccess((BaseActivity) context);
            return;
        }
        context.startActivity(SingleFundPurchaseActivity.createIntent(context,
                new AmountDetail(code.getCode(), AmountDetail.TradeType.valueOf(tradeType)).setName(code.getName())));
    }

    private void handleLoadResult(FundCode code, String fundType, String tradeType, Void result) {
        loadFund(code, fundType, tradeType);
    }

    static void access$2600(FundQueryTask task, FundCode code, String fundType, String tradeType, Void result) {
        task.handleLoadResult(code, fundType, tradeType, result);
    }
}
