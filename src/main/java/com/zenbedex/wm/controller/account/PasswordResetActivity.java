package com.zenbedex.wm.controller.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.core.AccountDetail;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.account.request.AccountDetailResponse;
import com.zenbedex.wm.account.request.AccountInfoResponse;

import java.util.List;

public class PasswordResetActivity extends SoftInputActivity {
    @BindView(R.id.edit_account)
    EditText editAccount;

    @BindView(R.id.account_clear)
    View accountClear;

    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * loading starts false, and service, pendingId and accountList start null. They keep these
     * values until assigned, so early reads must allow for null.
     */
    private boolean loading;
    private AccountDetail service;
    private String pendingId;
    /**
     * Holds String elements, but onAccountsLoaded takes a raw List. Element types there are
     * therefore not checked at compile time.
     */
    private List<String> accountList;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{9238, 9239, 9240, 9241, 9242, 9243, 9244, 9245, 9246, 9247, 9248, 9249, 9250, 9251,
                9252, 9253, 9254, 9255, 9256, 9257, 9258, 9259, 9260, 9261, 9262, 9263, 9264, 9265});
    }

    public PasswordResetActivity() {
        super();
    }

    @Override
    protected native int getContentLayoutId();

    private native void clearField(View view, EditText editText);

    private native void onLoaded(AccountDetailResponse response) throws Exception;

    private native void onCompare(AccountDetailResponse response, AccountDetailResponse response1);

    private native void onResult(AccountDetailResponse response, AccountDetailResponse response1, Integer x);

    private native void onEnabledChanged(Boolean enabled);

    @Override
    protected native void initContent();

    private native void showError(CharSequence message);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * The raw List parameter accepts any element type, and the mismatch only shows as a
     * ClassCastException when an element is used as a String.
     */
    private native void onAccountsLoaded(List accountList) throws Exception;

    private native void submit(String id, String name, String code);

    private native void resetPassword(String name, String code, String email, AccountInfoResponse x) throws Exception;

    private native void setLoading(boolean loading);

    private native void onCompleted(Void x);

    private native void verify(String id, String account, String code);

    private native void reportSessionError(Throwable error) throws Exception;

    private native void onDone(Void x);

    private native void onCancel(Throwable t) throws Exception;

    private native void onStart(Void x);

    private native void onRetry(Throwable x) throws Exception;

    private native void onConfirm();

    private native void onNextClicked();

    private native void onResendClicked();

    private native void createHomeReceiver();

    @Override
    protected native void onRestart();

    private native void createTopReceiver();

    private native void createNextReceiver();
}
