package com.zenbedex.wm.controller.openaccount;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.account.request.CodeVerifyResponse;
import com.zenbedex.wm.widget.password.UnderlinePasswordView;

/**
 * Activation step screen; its listener type is ActivateFragmentListener, which
 * ActivateAccountActivity implements.
 */
public class ActivateAccountFragment extends BaseFragment {
    private int step;
    private String tradePassword;
    private ActivateFragmentListener listener;
    private Handler uiHandler;

    @BindView(R.id.tv_activate_title)
    TextView mTvActivateTitle;
    @BindView(R.id.pwd_view)
    UnderlinePasswordView mPwdView;
    @BindView(R.id.tv_activate_error)
    TextView mTvActivateError;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.contract_service)
    TextView mContractService;
    @BindView(R.id.contract_service_hint)
    TextView mContractServiceHint;

    static {
        // Runs once when the class is initialised, before any native method here is called.
        fixHelper.fixfunc(new int[]{4436, 4437, 4438, 4439, 4440, 4441, 4442, 4443, 4444, 4445, 4446, 4447, 4448, 4449,
                4450, 4451, 4452});
    }

    /**
     * Android needs a public no-argument constructor to recreate the fragment after the system
     * destroys it.
     */
    public ActivateAccountFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { View view = inflater.inflate(R.layout.fragment_activate_account, container, false); mTvActivateTitle = view.findViewById(R.id.tv_activate_title); mPwdView = view.findViewById(R.id.pwd_view); mTvActivateError = view.findViewById(R.id.tv_activate_error); mBtnNext = view.findViewById(R.id.btn_next); mContractService = view.findViewById(R.id.contract_service); mContractServiceHint = view.findViewById(R.id.contract_service_hint); return view; }

    @Override
    public void onAttach(Context context) { super.onAttach(context); if (context instanceof ActivateFragmentListener) listener = (ActivateFragmentListener) context; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState); uiHandler = new Handler(); setupViews(); }

    private native Spannable buildContractText(String text);

    private void setupViews() { mPwdView.setOnPasswordChangedListener(new ActivateAccountFragmentPasswordListener(this)); mBtnNext.setOnClickListener(v -> submitActivation()); mContractService.setOnClickListener(v -> { if (getActivity() instanceof com.zenbedex.wm.controller.activity.BaseActivity) com.zenbedex.wm.controller.account.core.AccountDialogs.showContactServiceDialog((com.zenbedex.wm.controller.activity.BaseActivity) getActivity(), null, null, null); }); }

    private native void showStep(int step);

    private void handleActivateResponse(CodeVerifyResponse responseInfo) throws Exception { setLoading(false); if (com.zenbedex.base.util.StringUtil.isZeroString(responseInfo.getCode())) { if (listener != null) listener.onPwdResult(tradePassword); } else { mPwdView.a(); mTvActivateError.setText(String.valueOf(responseInfo.getMsg())); mTvActivateError.setVisibility(View.VISIBLE); } }

    private void handleError(Throwable throwable) throws Exception { setLoading(false); mTvActivateError.setText(R.string.activate_fail_and_contact_service); mTvActivateError.setVisibility(View.VISIBLE); }

    private native void onVerified(Void ignored);

    private void setLoading(boolean loading) { mBtnNext.setEnabled(!loading); }

    private native void startSubmit();

    private native void onSubmitted(Void ignored);

    private void submitActivation() { tradePassword = mPwdView.getPassword(); setLoading(true); bindFragmentSubscriptions(com.zenbedex.wm.account.api.TradePwdService.checkTradeActCode(tradePassword).a(this::handleActivateResponse, this::handleError)); }

    private native void startCountdown();

    @Override
    public void onDestroy() { super.onDestroy(); if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null); }

    /**
     * The constructor leaves listener null, so the field is empty until something assigns it.
     */
    public void setListener(ActivateFragmentListener listener) { this.listener = listener; }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface ActivateFragmentListener {
        void onResendClicked();
        void onNextClicked();
        void onPwdResult(String pwd);
    }
}
