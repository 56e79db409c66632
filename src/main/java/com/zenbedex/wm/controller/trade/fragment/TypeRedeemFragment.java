package com.zenbedex.wm.controller.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.widget.TradeMoneyEditText;
import com.zenbedex.wm.portfolio.trade.model.CheckResponse;

/**
 * Redemption entry screen. Build it through newInstance: the framework recreates fragments with
 * the no-argument constructor and restores only the arguments bundle, so the redeem type survives
 * recreation.
 */
public class TypeRedeemFragment extends BaseFragment {
    private int redeemType;
    private double redeemAmount;
    /**
     * ButterKnife assigns bound views straight to these fields, so they must not be private.
     */
    @BindView(R.id.et_redeem_value)
    TradeMoneyEditText mEtRedeemValue;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.tv_fee_detail)
    TextView mTvFeeDetail;
    @BindView(R.id.tv_holding_value)
    TextView mTvHoldingValue;
    @BindView(R.id.tv_redeem_all)
    TextView mTvRedeemAll;
    @BindView(R.id.tv_redeem_fee_value)
    TextView mTvRedeemFeeValue;
    @BindView(R.id.tv_min_amount)
    TextView mTvMinAmount;
    @BindView(R.id.tv_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_fund_name)
    TextView mTvFundName;
    @BindView(R.id.tv_holding_tip)
    TextView mTvHoldingTip;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.tv_redeem_tip)
    TextView mTvRedeemTip;

    private AmountDetail presenter;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6651, 6652, 6653, 6654, 6655, 6656, 6657, 6658, 6659, 6660, 6661, 6662, 6663, 6664,
                6665, 6666, 6667, 6668, 6669, 6670, 6671, 6672});
    }

    public static TypeRedeemFragment newInstance(int redeemType){
        TypeRedeemFragment fragment = new TypeRedeemFragment();
        Bundle bundle = new Bundle();
        // Readers must use the same "redeemType" key; Bundle.getInt returns 0 when the key is
        // absent.
        bundle.putInt("redeemType",redeemType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    private native void initViews();

    private native void bindInputField(View view, EditText inputField);

    private native void handleRedeemResult(CheckResponse response) throws Exception;

    /**
     * Lets code outside the class reach the private handler. rethrow passes any exception on
     * unchanged, without wrapping it.
     */
    static void access$2600(TypeRedeemFragment fragment, CheckResponse response) {
        try {
            fragment.handleRedeemResult(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The Boolean goes through as-is, with no unboxing here, so a null reaches showSubmitState.
     */
    static void access$2700(TypeRedeemFragment fragment, Boolean value) {
        fragment.showSubmitState(value);
    }

    static void access$2800(TypeRedeemFragment fragment, CharSequence sequence) {
        fragment.onInputChanged(sequence);
    }

    static void access$2900(TypeRedeemFragment fragment, Throwable e) {
        try {
            fragment.handleError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3000(TypeRedeemFragment fragment, Void v) {
        fragment.onSubmitted(v);
    }

    static void access$3100(TypeRedeemFragment fragment, Void v) {
        fragment.onAmountValidated(v);
    }

    static void access$3200(TypeRedeemFragment fragment, Void v) {
        fragment.onFeeLoaded(v);
    }

    static void access$3300(TypeRedeemFragment fragment, Void v) {
        fragment.onHoldingsLoaded(v);
    }

    static void access$3400(TypeRedeemFragment fragment, Void v) {
        fragment.onTriggered(v);
    }

    private native void loadHoldings();

    private native void onHoldingsLoaded(final Void nothing);

    private native void refreshFeeDetail();

    private native void onFeeLoaded(final Void nothing);

    private native void validateAmount();

    private native void onAmountValidated(final Void nothing);

    private native void submitRedeem();

    private native void onSubmitted(final Void nothing);

    private native void showSubmitState(Boolean disable);

    private native void onInputChanged(CharSequence text);

    private native void onTriggered(final Void nothing);

    private native void handleError(Throwable throwable) throws Exception;

    private native void resetInput();

    protected native void setTitle(String title);

    private native void updateRedeemAll();

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails, and call sites infer T as
        // RuntimeException and declare nothing. This method never returns; callers write "throw
        // rethrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
