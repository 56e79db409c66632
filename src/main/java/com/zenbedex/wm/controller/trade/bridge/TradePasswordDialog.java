/*
 * Asks for the trade password on a GridPasswordView and reports the outcome through one
 * BiConsumer: (true, password) when the grid is complete, and (false, null) on the close icon or a
 * cancel. newInstance stores the TradeBridgeParams in the arguments, and onCreate reads them back.
 * onCreateView then binds the views, wires the listeners and fills in the texts. The static
 * access$ methods let the listener and runnable classes of this package reach private members.
 */
package com.zenbedex.wm.controller.trade.bridge;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import butterknife.ButterKnife;
import com.jakewharton.rxbinding.view.RxView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.callback.BiConsumer;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.password.GridPasswordView;

public class TradePasswordDialog extends DialogFragment {

    /**
     * Never null after onCreate: a missing argument is replaced by an empty TradeBridgeParams.
     */
    private TradeBridgeParams bridgeInfo;
    /**
     * May be null; every outcome checks it before calling.
     */
    private BiConsumer<Boolean, String> resultCallback;
    /**
     * Holds the password only while onPasswordCompleted runs; it is cleared right after the
     * callback.
     */
    private String pendingPassword;

    /**
     * These fields are filled by TradePasswordDialog_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and its unbind sets them back to null.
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
     * The arguments Bundle exists from construction, so setTitle can store a title before the
     * dialog is shown.
     */
    public static TradePasswordDialog newInstance(TradeBridgeParams bridgeInfo){
        TradePasswordDialog dialog = new TradePasswordDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bridge_info", bridgeInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the platform title bar; the layout's own tv_title serves as the title.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        bridgeInfo = getArguments() == null ? null : getArguments().getParcelable("bridge_info");
        if (bridgeInfo == null) {
            bridgeInfo = new TradeBridgeParams();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initViews and bindData, because both use the bound fields.
        View view = inflater.inflate(R.layout.dialog_trade_password, container, false);
        ButterKnife.bind(this, view);
        initViews();
        bindData();
        return view;
    }

    /**
     * The close icon cancels; six digits entered hand the password on. The keyboard comes up once
     * the dialog shows.
     */
    private void initViews() {
        // Each click on the close icon goes to TradePasswordDialogConsumer; the dialog's cancel
        // path is onPasswordSubmitted, through access$2600.
        RxView.clicks(mIvClose).subscribe(TradePasswordDialogConsumer.create(this));
        mGridPwdView.setOnPasswordChangedListener(new TradePasswordDialogPasswordListener(this));
        // A posted Runnable runs on the UI thread after the grid is attached, so focus and the
        // keyboard are requested once a window exists.
        mGridPwdView.post(TradePasswordDialogRunnable.create(this));
    }

    private void hideKeyboard() {
        // Does nothing before the views are bound or once the dialog has no context.
        if (mGridPwdView == null || getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mGridPwdView.getWindowToken(), 0);
        }
    }

    /**
     * The close icon was tapped.
     */
    private void onPasswordSubmitted(Void result) {
        // The Void is the click event and carries nothing.
        dismissWithCancel();
    }

    public TradePasswordDialog setResultCallback(BiConsumer<Boolean, String> resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    /**
     * Replaces the title of the trade (a hint such as the tries left); kept in the arguments until
     * the view shows it.
     */
    public TradePasswordDialog setTitle(String titleStr) {
        // The title is kept in the arguments, so bindData still shows it when the view is built
        // later or rebuilt.
        if (getArguments() != null) {
            getArguments().putString("title", titleStr);
        }
        // If the view already exists, the new title shows at once.
        if (mTvTitle != null) {
            mTvTitle.setText(titleStr);
        }
        return this;
    }

    /**
     * Runs when the dialog is cancelled (for example by the back key); a plain dismiss does not
     * call it, so the close icon path reports its own cancel.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        hideKeyboard();
        if (resultCallback != null) {
            resultCallback.accept(false, null);
        }
    }

    /**
     * The keyboard is hidden and the cancel reported before dismissal, while the window token is
     * still valid.
     */
    private void dismissWithCancel() {
        hideKeyboard();
        if (resultCallback != null) {
            resultCallback.accept(false, null);
        }
        dismissAllowingStateLoss();
    }

    /**
     * The trade's title and description; the bridge info's title, when set, as the second line.
     */
    private void bindData() {
        // A stored title wins over the trade's title; after a wrong password the activity sets it
        // to the tries-left message.
        String title = getArguments() == null ? null : getArguments().getString("title");
        mTvTitle.setText(TextUtils.isEmpty(title) ? bridgeInfo.getTitle() : title);
        mTvDesc1.setText(bridgeInfo.getMessage());
        // The second line is hidden when there is no TradeBridgeInfo or its title is empty, so no
        // blank row shows.
        TradeBridgeInfo info = bridgeInfo.getListener();
        boolean hasDesc2 = info != null && !TextUtils.isEmpty(info.getTitle());
        mTvDesc2.setVisibility(hasDesc2 ? View.VISIBLE : View.GONE);
        if (hasDesc2) {
            mTvDesc2.setText(info.getTitle());
        }
    }

    private void showKeyboard() {
        if (mGridPwdView != null) {
            mGridPwdView.forceInputViewGetFocus();
        }
    }

    /**
     * The password is complete: the dialog closes and hands it on.
     */
    private void onPasswordCompleted(String password) {
        // Order: hide the keyboard, dismiss, then hand on the password; the activity's
        // onPasswordResult then clears its dialog reference and sends the order.
        pendingPassword = password;
        hideKeyboard();
        dismissAllowingStateLoss();
        if (resultCallback != null) {
            resultCallback.accept(true, pendingPassword);
        }
        pendingPassword = null;
    }

    // Entry points for the carriers of this package.
    static void access$2600(TradePasswordDialog dialog, Void result) {
        dialog.onPasswordSubmitted(result);
    }

    static void access$2700(TradePasswordDialog dialog) {
        dialog.showKeyboard();
    }

    static void access$2800(TradePasswordDialog dialog, String password) {
        dialog.onPasswordCompleted(password);
    }

    /**
     * Returns the grid as a plain View for posting; it is null before binding.
     */
    static View access$2900(TradePasswordDialog dialog) {
        return dialog.mGridPwdView;
    }
}
