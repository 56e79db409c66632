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

/**
 * Trade password screen; keeps the first entry and the confirmation in separate fields.
 */
public class SetTradePasswordFragment extends BaseFragment {
    private int step;
    private String password;
    /**
     * Both entries are held as plain Strings for as long as the fragment instance lives.
     */
    private String confirmedPassword;
    private TradePasswordListener listener;
    private Handler uiHandler;

    @BindView(R.id.tv_title_tips)
    TextView mTvTitleTips;
    @BindView(R.id.pwd_view)
    GridPasswordView mPwdView;
    @BindView(R.id.tv_pwd_format_tips)
    TextView tvPwdFormatTips;

    static {
        // Runs once when the class is initialised, before any native method here is called.
        fixHelper.fixfunc(new int[]{11007, 11008, 11009, 11010, 11011, 11012, 11013, 11014, 11015, 11016, 11017, 11018,
                11019, 11020, 11021, 11022, 11023, 11024, 11025});
    }

    /**
     * Android needs a public no-argument constructor to recreate the fragment after the system
     * destroys it.
     */
    public SetTradePasswordFragment() {
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    private native void setupPasswordInput();

    private native void showStep(int step);

    private native void handleSetResponse(TradePwdSaltResponse responseInfo) throws Exception;

    private native void handleError(Throwable throwable) throws Exception;

    private native void setLoading(boolean loading);

    private native void clearInput();

    private native void verifyPassword(String password);

    private native void startCountdown();

    private native void submitPassword();

    private native void showKeyboard();

    private native void resetInput();

    private native void notifyListener();

    @Override
    public native void onDestroy();

    public native void setPasswordText(String password);

    public native void setListener(TradePasswordListener listener);

    /**
     * onConfirm takes no arguments, so no password travels through this callback.
     */
    interface TradePasswordListener {
        void onConfirm();
    }
}
