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
import com.zenbedex.wm.account.request.AuthSession;

public class IdentificationVerifyActivity extends SoftInputActivity {
    @BindView(R.id.edit_id_account)
    EditText editId;

    @BindView(R.id.id_clear)
    View idClear;

    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * submitted starts false, and service and pendingId start null. They remain so until assigned,
     * so code reading them early must allow for null.
     */
    private boolean submitted;
    private AccountDetail service;
    private String pendingId;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{7081, 7082, 7083, 7084, 7085, 7086, 7087, 7088, 7089, 7090, 7091, 7092, 7093, 7094,
                7095, 7096, 7097, 7098, 7099, 7100, 7101});
    }

    public IdentificationVerifyActivity() {
        super();
    }

    private native void createSessionReceiver();

    private native void clearField(View view, EditText editText);

    private native void onVerifyResult(AuthSession session) throws Exception;

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    private native void showMessage(CharSequence message);

    private native void verify(String id, String name);

    private native void onSuccess(Void result);

    private native void setLoading(boolean loading);

    private native void onNext(Void unused);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void reportSessionError(Throwable error) throws Exception;

    private native void onComplete(Void x);

    private native void onConfirm();

    private native void onNextClicked();

    private native void onResendClicked();

    private native void createHomeReceiver();

    @Override
    protected native void onRestart();

    private native void createTopReceiver();

    private native void createNextReceiver();
}
