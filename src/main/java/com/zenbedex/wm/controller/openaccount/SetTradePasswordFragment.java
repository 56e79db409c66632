/*
 * Step 1 screen of activation. The trade password is typed twice into a grid password view, and
 * matching entries are sent with TradePwdService.changeTradePwd together with the step 0 code.
 * step is 0 for the first entry and 1 for the confirmation: verifyPassword moves between them, and
 * resetInput returns to an empty first entry after a mismatch or a failed request. Several steps
 * are posted on uiHandler so they run after the current input callback, and keyboard focus follows
 * KEYBOARD_DELAY_MS after each reset. A zero reply code posts SetTradePasswordRunnable, and
 * onConfirm is reached through notifyListener.
 */
package com.zenbedex.wm.controller.openaccount;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.account.request.TradePwdSaltResponse;
import com.zenbedex.wm.widget.password.GridPasswordView;

public class SetTradePasswordFragment extends BaseFragment {
    private int step;
    /**
     * The step 0 code set through setPasswordText, sent as changeTradePwd's first argument. It is
     * not typed on this screen.
     */
    private String password;
    /**
     * The first entry, compared with the second; it becomes null again on each reset.
     */
    private String confirmedPassword;
    private TradePasswordListener listener;
    private Handler uiHandler;
    /** The keyboard comes up this long after the screen or a new round of input is shown. */
    private static final long KEYBOARD_DELAY_MS = 300L;

    @BindView(R.id.tv_title_tips)
    TextView mTvTitleTips;
    @BindView(R.id.pwd_view)
    GridPasswordView mPwdView;
    @BindView(R.id.tv_pwd_format_tips)
    TextView tvPwdFormatTips;

    static {
        fixHelper.fixfunc(new int[]{11007, 11008, 11009, 11010, 11011, 11012, 11013, 11014, 11015, 11016, 11017, 11018,
                11019, 11020, 11021, 11022, 11023, 11024, 11025});
    }

    public SetTradePasswordFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_trade_password, container, false);
        mTvTitleTips = view.findViewById(R.id.tv_title_tips);
        mPwdView = view.findViewById(R.id.pwd_view);
        tvPwdFormatTips = view.findViewById(R.id.tv_pwd_format_tips);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host becomes the listener when it implements the interface; setListener can replace
        // it.
        if (context instanceof TradePasswordListener) listener = (TradePasswordListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler must exist before startCountdown posts on it.
        uiHandler = new Handler();
        setupPasswordInput();
        showStep(0);
        startCountdown();
    }

    private void setupPasswordInput() { mPwdView.setOnPasswordChangedListener(new DeferredTradePasswordListener(this)); }

    /**
     * The grid is cleared on every call, so each step starts empty.
     */
    void showStep(int step) {
        this.step = step;
        mTvTitleTips.setText(
                step == 0
                        ? R.string.change_trade_pwd_new_tips
                        : R.string.change_trade_pwd_confirm_tips);
        clearInput();
    }

    /**
     * Input is enabled again before either branch runs. A failure shows the server message and
     * starts over from the first entry.
     */
    void handleSetResponse(TradePwdSaltResponse responseInfo) {
        setLoading(false);
        if (com.zenbedex.base.util.StringUtil.isZeroString(responseInfo.getCode()))
            uiHandler.post(SetTradePasswordRunnable.create(this));
        else {
            android.widget.Toast.makeText(
                            getContext(),
                            String.valueOf(responseInfo.getMsg()),
                            android.widget.Toast.LENGTH_SHORT)
                    .show();
            resetInput();
        }
    }

    /**
     * Recovers the same way as a failed reply. String.valueOf shows a null message as the text
     * "null".
     */
    void handleError(Throwable throwable) {
        setLoading(false);
        android.widget.Toast.makeText(
                        getContext(),
                        String.valueOf(throwable.getMessage()),
                        android.widget.Toast.LENGTH_SHORT)
                .show();
        resetInput();
    }

    /**
     * The grid takes no input while the request runs.
     */
    private void setLoading(boolean loading) { mPwdView.setEnabled(!loading); }

    private void clearInput() { mPwdView.clearPassword(); }

    /**
     * The first entry is stored and the confirmation step is posted; the second is compared with
     * it. For example, 123456 then 123456 submits, while 123456 then 654321 shows the mismatch and
     * posts resetInput, so both must be typed again.
     */
    void verifyPassword(String password) {
        if (step == 0) {
            confirmedPassword = password;
            uiHandler.post(TradePasswordRunnable.create(this));
        } else if (password.equals(confirmedPassword)) submitPassword();
        else {
            android.widget.Toast.makeText(
                            getContext(),
                            R.string.change_trade_pwd_not_match,
                            android.widget.Toast.LENGTH_SHORT)
                    .show();
            uiHandler.post(TradePasswordAction.create(this));
        }
    }

    /**
     * Removes all pending posts, including any earlier focus request, before scheduling focus
     * again.
     */
    private void startCountdown() {
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.postDelayed(TradePasswordTask.create(this), KEYBOARD_DELAY_MS);
    }

    /**
     * Sends the step 0 code and the confirmed entry; replies go to handleSetResponse and errors to
     * handleError.
     */
    private void submitPassword() {
        setLoading(true);
        bindFragmentSubscriptions(
                com.zenbedex.wm.account.api.TradePwdService.changeTradePwd(
                                password, confirmedPassword)
                        .a(TradePasswordAcceptor.create(this), TradePasswordConsumer.create(this)));
    }

    void showKeyboard() { mPwdView.forceInputViewGetFocus(); }

    /**
     * The stored first entry is dropped before showStep(0), so the next completed entry counts as
     * a first entry again.
     */
    void resetInput() { confirmedPassword = null; showStep(0); startCountdown(); }

    void notifyListener() { if (listener != null) listener.onConfirm(); }

    /**
     * Pending posts are removed so none touch the views after the fragment is gone.
     */
    @Override
    public void onDestroy() { super.onDestroy(); if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null); }

    /**
     * Only read at submit time, so it may be called before or after the view exists.
     */
    public void setPasswordText(String password) { this.password = password; }

    /**
     * uiHandler exists only after onViewCreated, so calls before that point fail.
     */
    void post(Runnable runnable) { uiHandler.post(runnable); }

    public void setListener(TradePasswordListener listener) { this.listener = listener; }

    /**
     * ActivateAccountActivity implements this and shows its success dialog in onConfirm.
     */
    interface TradePasswordListener {
        void onConfirm();
    }
}
