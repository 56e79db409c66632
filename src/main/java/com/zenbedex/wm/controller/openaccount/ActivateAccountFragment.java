/*
 * Step 0 screen of activation. The user types a code into an underline password view, and the next
 * button sends it to TradePwdService.checkTradeActCode. step records the input state: 0 is idle, 1
 * is submitting with the button disabled, and 2 is failed with the error text shown and the entry
 * cleared. A zero reply code passes the checked value up through onPwdResult and then
 * onNextClicked. The hint below counts down to resendAt, then offers the resend word, and a click
 * on it calls onResendClicked.
 */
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

public class ActivateAccountFragment extends BaseFragment {
    private int step;
    /**
     * The value sent for checking. It is kept so onPwdResult passes on exactly what the server
     * accepted, even if the view changed meanwhile.
     */
    private String tradePassword;
    private ActivateFragmentListener listener;
    private Handler uiHandler;
    /** When the resend link may be used again (SystemClock.elapsedRealtime); kept in the saved state. */
    private long resendAt;
    private static final String KEY_RESEND_AT = "activate.resend_at";
    /**
     * Sixty seconds must pass between resends.
     */
    private static final long RESEND_WAIT_MS = 60 * 1000L;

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
        fixHelper.fixfunc(new int[]{4436, 4437, 4438, 4439, 4440, 4441, 4442, 4443, 4444, 4445, 4446, 4447, 4448, 4449,
                4450, 4451, 4452});
    }

    public ActivateAccountFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are looked up here as well as declared with BindView, and they must be set
        // before onViewCreated uses them.
        View view = inflater.inflate(R.layout.fragment_activate_account, container, false);
        mTvActivateTitle = view.findViewById(R.id.tv_activate_title);
        mPwdView = view.findViewById(R.id.pwd_view);
        mTvActivateError = view.findViewById(R.id.tv_activate_error);
        mBtnNext = view.findViewById(R.id.btn_next);
        mContractService = view.findViewById(R.id.contract_service);
        mContractServiceHint = view.findViewById(R.id.contract_service_hint);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host becomes the listener when it implements the interface; setListener can replace
        // it later.
        if (context instanceof ActivateFragmentListener)
            listener = (ActivateFragmentListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler runs the countdown ticks. startCountdown and onDestroy assume it was created
        // here.
        uiHandler = new Handler();
        setupViews();
        // Step 0 hides the error text and leaves the button state to the password listener.
        showStep(0);
        // elapsedRealtime keeps counting across recreation, so a wait that was in progress carries
        // on with the restored resendAt.
        if (savedInstanceState != null) resendAt = savedInstanceState.getLong(KEY_RESEND_AT);
        // Posts ActivateAccountFragmentJob, the same job that startCountdown and showCountdown
        // post.
        uiHandler.post(ActivateAccountFragmentJob.create(this));
    }

    /**
     * Colours the trailing resend word with the accent colour, only when the text ends with it.
     * For example, a 20-character text ending in a 4-character word colours characters 16 to 20.
     */
    private Spannable buildContractText(String text) {
        android.text.SpannableString span = new android.text.SpannableString(text);
        String link = getString(R.string.verification_resend);
        if (text.endsWith(link))
            span.setSpan(
                    new android.text.style.ForegroundColorSpan(
                            getResources().getColor(R.color.text_color_unified_accent)),
                    text.length() - link.length(),
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Next clicks reach onVerified through ActivateFragmentObserver, and hint clicks reach
     * onSubmitted through ActivateFragmentResultObserver. The service link opens its dialog only
     * inside a BaseActivity.
     */
    private void setupViews() {
        mPwdView.setOnPasswordChangedListener(new ActivateAccountFragmentPasswordListener(this));
        com.jakewharton.rxbinding.view.RxView.clicks(mBtnNext)
                .subscribe(ActivateFragmentObserver.create(this));
        com.jakewharton.rxbinding.view.RxView.clicks(mContractServiceHint)
                .subscribe(ActivateFragmentResultObserver.create(this));
        mContractService.setOnClickListener(
                v -> {
                    if (getActivity() instanceof com.zenbedex.wm.controller.activity.BaseActivity)
                        com.zenbedex.wm.controller.account.core.AccountDialogs
                                .showContactServiceDialog(
                                        (com.zenbedex.wm.controller.activity.BaseActivity)
                                                getActivity(),
                                        FragmentActivityTask.create(getActivity()),
                                        null,
                                        null);
                });
    }

    /**
     * Step 2 clears the entry, every step except 0 disables the button, and step 1 leaves the
     * error text as it is. For example, showStep(2) clears the entry, disables the button and
     * shows the error.
     */
    private void showStep(int step) {
        this.step = step;
        if (step == 2) mPwdView.clearPassword();
        if (step != 0) setLoading(true);
        if (step != 1) mTvActivateError.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * isZeroString on the reply code means success. The step returns to 0 before the listener
     * switches screens.
     */
    void handleActivateResponse(CodeVerifyResponse responseInfo) {
        if (com.zenbedex.base.util.StringUtil.isZeroString(responseInfo.getCode())) {
            showStep(0);
            if (listener != null) {
                listener.onPwdResult(tradePassword);
                listener.onNextClicked();
            }
        } else {
            mTvActivateError.setText(String.valueOf(responseInfo.getMsg()));
            showStep(2);
        }
    }

    /**
     * Any request error shows the fixed contact-service text, not the throwable's message.
     */
    void handleError(Throwable throwable) {
        mTvActivateError.setText(R.string.activate_fail_and_contact_service);
        showStep(2);
    }

    /**
     * Clicks while a check is running (step 1) are ignored, so one entry is not sent twice.
     */
    void onVerified(Void ignored) { if (step != 1) startSubmit(); }

    private void setLoading(boolean loading) { mBtnNext.setEnabled(!loading); }

    private void startSubmit() { showStep(1); submitActivation(); }

    /**
     * Clicks during the countdown do nothing. With resendAt still 0, as on a first open, the first
     * click already goes through.
     */
    void onSubmitted(Void ignored) { if (android.os.SystemClock.elapsedRealtime() >= resendAt && listener != null) listener.onResendClicked(); }

    /**
     * The entry is stored first so the reply handler can pass on the same value. Replies go to
     * handleActivateResponse and errors to handleError.
     */
    private void submitActivation() {
        tradePassword = mPwdView.getPassword();
        bindFragmentSubscriptions(
                com.zenbedex.wm.account.api.TradePwdService.checkTradeActCode(tradePassword)
                        .a(
                                ActivateFragmentAcceptor.create(this),
                                ActivateFragmentConsumer.create(this)));
    }

    /**
     * Clearing the handler first keeps a single tick chain running.
     */
    void startCountdown() {
        resendAt = android.os.SystemClock.elapsedRealtime() + RESEND_WAIT_MS;
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.post(ActivateAccountFragmentJob.create(this));
    }

    /**
     * Removes pending ticks so none run after the fragment is gone.
     */
    @Override
    public void onDestroy() { super.onDestroy(); if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null); }

    /**
     * Saves resendAt so the wait survives recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_RESEND_AT, resendAt);
    }

    /**
     * Shows the seconds left before the code may be sent again, each second, and the resend link
     * once they are over.
     */
    void showCountdown() {
        // Rounds up to whole seconds. For example, 59001 ms left gives 60, 1 ms gives 1, and 0 or
        // less gives 0, which switches to the link.
        long left = (resendAt - android.os.SystemClock.elapsedRealtime() + 999) / 1000;
        if (left <= 0) {
            // Posting the task instead of the job ends the tick chain.
            uiHandler.post(ActivateAccountFragmentTask.create(this));
            return;
        }
        mContractServiceHint.setText(getString(R.string.activate_resend_hint) + getString(R.string.verification_resend_countdown, left));
        // The same job runs again one second later.
        uiHandler.postDelayed(ActivateAccountFragmentJob.create(this), 1000);
    }

    void showResendLink() {
        mContractServiceHint.setText(buildContractText(getString(R.string.activate_resend_hint) + getString(R.string.verification_resend)));
    }

    public void setListener(ActivateFragmentListener listener) { this.listener = listener; }

    /**
     * ActivateAccountActivity calls setListener with itself. onPwdResult is called before
     * onNextClicked.
     */
    interface ActivateFragmentListener {
        void onResendClicked();
        void onNextClicked();
        void onPwdResult(String pwd);
    }
}
