package com.zenbedex.wm.controller.trade.bridge;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.callback.BiConsumer;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.password.GridPasswordView;

/**
 * Password dialog for the trade bridge. Results go to resultCallback as a Boolean and a String.
 */
public class TradePasswordDialog extends DialogFragment {

    private TradeBridgeParams bridgeInfo;
    private BiConsumer<Boolean, String> resultCallback;
    private String pendingPassword;

    /**
     * Butter Knife fields must not be private, and they stay null until binding runs.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_close)
    ImageView mIvClose;

    @BindView(R.id.tv_desc_1)
    TextView mTvDesc1;

    @BindView(R.id.grid_pwd_view)
    GridPasswordView mGridPwdView;

    @BindView(R.id.tv_desc_2)
    TextView mTvDesc2;

    static {
        fixHelper.fixfunc(new int[]{12092, 12093, 12094, 12095, 12096, 12097, 12098, 12099, 12100, 12101, 12102, 12103});
    }

    /**
     * bridgeInfo goes in the fragment arguments, not a field, so it survives the system recreating
     * the fragment. This requires TradeBridgeParams to be Parcelable.
     */
    public static TradePasswordDialog newInstance(TradeBridgeParams bridgeInfo){
        TradePasswordDialog dialog = new TradePasswordDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bridge_info", bridgeInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void initViews();

    private native void hideKeyboard();

    private native void onPasswordSubmitted(Void result);

    public native TradePasswordDialog setResultCallback(BiConsumer<Boolean, String> resultCallback);

    public native TradePasswordDialog setTitle(String titleStr);

    @Override
    public native void onCancel(DialogInterface dialog);

    private native void dismissWithCancel();

    private native void bindData();

    private native void showKeyboard();
}
