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
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    private native Spannable buildContractText(String text);

    private native void setupViews();

    private native void showStep(int step);

    private native void handleActivateResponse(CodeVerifyResponse responseInfo) throws Exception;

    private native void handleError(Throwable throwable) throws Exception;

    private native void onVerified(Void ignored);

    private native void setLoading(boolean loading);

    private native void startSubmit();

    private native void onSubmitted(Void ignored);

    private native void submitActivation();

    private native void startCountdown();

    @Override
    public native void onDestroy();

    /**
     * The constructor leaves listener null, so the field is empty until something assigns it.
     */
    public native void setListener(ActivateFragmentListener listener);

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface ActivateFragmentListener {
        void onResendClicked();
        void onNextClicked();
        void onPwdResult(String pwd);
    }
}
