/*
 * Checks the current trade password before it may be changed. When the grid reports a complete
 * entry, a(String) sends checkPwd with that entry, turns the response into a PwdInfo and passes it
 * on with the entry. A success code hides the wrong-count text and hands the entry to a host
 * PwdResultListener; any other code posts a runnable and shows either the remaining tries or a
 * locked dialog. A request failure clears the grid and shows the error text.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.wm.R;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.api.TradePwdService;
import com.zenbedex.wm.account.request.PwdVerifyResponse;
import com.zenbedex.wm.controller.account.core.AccountDialogs;
import com.zenbedex.wm.controller.activity.BaseActivity;

public class ChangeTradePwdOldInputFragment extends BaseChangeTradePwdFragment {

    /**
     * Set in onAttach when the host implements PwdResultListener; without it a successful check is
     * passed to no one.
     */
    private PwdResultListener listener;
    /**
     * Last count of remaining tries written by a(int).
     */
    private int wrongLeft;

    @BindView(R.id.tv_pwd_wrong_left)
    TextView tvPwdWrongLeft;
    @BindView(R.id.tv_contact_service)
    TextView tvContactService;

    @BindView(R.id.tv_contact_service_prefix)
    TextView tvContactServicePrefix;

    static {
        fixHelper.fixfunc(new int[]{3000, 3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3012, 3013,
                3014, 3015, 3016, 3017});
    }

    private PwdInfo toPwdInfo(BaseResponse response) throws Exception { return new PwdInfo(response); }

    /**
     * access$2600 forwards to wrapPwdInfo(BaseResponse) while access$3100 forwards to
     * toPwdInfo(BaseResponse). Both return PwdInfo and rethrow failures unchanged, so keep this
     * pairing if either method is renamed.
     */
    static PwdInfo access$2600(ChangeTradePwdOldInputFragment fragment, BaseResponse response) {
        try {
            return fragment.wrapPwdInfo(response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Opens the contact dialog only when the host is a BaseActivity, passing null for the
     * remaining three arguments.
     */
    private void onContactServiceClick(View view) { if (getActivity() instanceof BaseActivity) AccountDialogs.showContactServiceDialog((BaseActivity) getActivity(), null, null, null); }

    /**
     * Reorders its arguments and goes through the bridge to the (String, PwdInfo) overload below.
     */
    private void onPasswordChecked(PwdInfo info, String pwd) { access$2900(this, pwd, info); }

    static void access$2700(ChangeTradePwdOldInputFragment fragment) {
        fragment.closeScreen();
    }

    static void access$2800(ChangeTradePwdOldInputFragment fragment, View view) {
        fragment.onContactServiceClick(view);
    }

    /**
     * Argument order is swapped on forwarding: (String, PwdInfo) in, onPasswordChecked(String,
     * PwdInfo) called. Do not route it to onPasswordChecked(PwdInfo, String).
     */
    static void access$2900(ChangeTradePwdOldInputFragment fragment, String s, PwdInfo info) {
        try {
            fragment.onPasswordChecked(s, info);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void access$3000(ChangeTradePwdOldInputFragment fragment, Throwable e) {
        try {
            fragment.onCheckError(e);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void onPasswordChecked(String pwd, PwdInfo info) throws Exception {
        // resultCode() is 0 only when isZeroString accepts the response code.
        if (info.resultCode() == 0) {
            hideWrongLeft();
            if (listener != null) listener.onPwdResult(pwd);
        } else {
            // Posted before the count or lock dialog is shown, so it runs after this handler
            // returns.
            handler.post(OldPwdFragmentRunnable2.create(this));
            showWrongLeftOrLock(info.pwdWrongLeft());
        }
    }

    private void onCheckError(Throwable error) throws Exception {
        // Clearing the grid lets the user retype at once after the request fails.
        clearPassword();
        android.widget.Toast.makeText(
                        getContext(),
                        String.valueOf(error.getMessage()),
                        android.widget.Toast.LENGTH_SHORT)
                .show();
    }

    private PwdInfo wrapPwdInfo(BaseResponse response) throws Exception { return new PwdInfo(response); }

    static PwdInfo access$3100(ChangeTradePwdOldInputFragment fragment, BaseResponse response) {
        try {
            return fragment.toPwdInfo(response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void hideWrongLeft() { tvPwdWrongLeft.setVisibility(View.GONE); }

    static void access$3200(ChangeTradePwdOldInputFragment fragment) {
        fragment.showKeyboard();
    }

    private void showKeyboard() { gridPasswordView.forceInputViewGetFocus(); }

    /**
     * A positive count is shown as tries left; zero or less, including a response without data,
     * opens the locked dialog when the host is a BaseActivity. Example: 2 shows the text with 2,
     * while 0 opens the dialog.
     */
    private void showWrongLeftOrLock(int error) {
        if (error > 0) a(error);
        else if (getActivity() instanceof BaseActivity)
            AccountDialogs.showLockedDialog(
                    (BaseActivity) getActivity(),
                    OldPwdFragmentAction.create(this),
                    OldPwdFragmentAction.create(this),
                    null);
    }

    static void access$3300(ChangeTradePwdOldInputFragment fragment) {
        fragment.clearPassword();
    }

    private void clearPassword() { gridPasswordView.clearPassword(); }

    /**
     * A detached fragment has no activity, so nothing is finished.
     */
    private void closeScreen() { if (getActivity() != null) getActivity().finish(); }

    @Override
    protected int a() { return R.layout.fragment_change_trade_pwd_old; }

    public void a(int wrongLeft) {
        this.wrongLeft = wrongLeft;
        // The count fills the format argument of change_trade_pwd_wrong_left.
        tvPwdWrongLeft.setText(getString(R.string.change_trade_pwd_wrong_left, wrongLeft));
        tvPwdWrongLeft.setVisibility(View.VISIBLE);
    }

    @Override
    protected void a(String pwd) { bindFragmentSubscriptions(TradePwdService.checkPwd(2, pwd).b(OldPwdFragmentFunction.create(this)).a(OldPwdFragmentStringConsumer.create(this, pwd), OldPwdFragmentConsumer.create(this))); }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only hosts implementing PwdResultListener receive the checked password.
        if (context instanceof PwdResultListener) listener = (PwdResultListener) context;
    }

    @Override
    public void onDestroy() { super.onDestroy(); if (handler != null) handler.removeCallbacksAndMessages(null); }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvContactService.setOnClickListener(OldPwdFragmentClickListener.create(this));
        // The runnable is scheduled 300 ms after the view is created.
        handler.postDelayed(OldPwdFragmentRunnable.create(this), 300);
    }

    /**
     * Throws the original throwable unwrapped; callers write throw rethrow(t) to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner class, so each instance also holds the enclosing fragment; it reads the check response
     * on the fragment's behalf.
     */
    class PwdInfo {
        BaseResponse callback;
        ChangeTradePwdOldInputFragment owner;

        static {
            fixHelper.fixfunc(new int[]{3757, 3758, 3759, 3760});
        }

        PwdInfo(BaseResponse callback) {
            this.callback = callback;
            this.owner = ChangeTradePwdOldInputFragment.this;
        }

        private String message() { return callback.getMsg(); }

        /**
         * Collapses any response code to 0 when accepted and 1 for everything else.
         */
        private int resultCode() { return StringUtil.isZeroString(callback.getCode()) ? 0 : 1; }

        /**
         * Assumes the response is a PwdVerifyResponse, otherwise the cast throws; missing data
         * yields 0, which showWrongLeftOrLock treats as locked.
         */
        private int pwdWrongLeft() { return ((PwdVerifyResponse) callback).getData() == null ? 0 : ((PwdVerifyResponse) callback).getData().getPwdWrongLeft(); }
    }

    /**
     * Implemented by the host to receive the verified old password.
     */
    public interface PwdResultListener {
        void onPwdResult(String result);
    }
}
