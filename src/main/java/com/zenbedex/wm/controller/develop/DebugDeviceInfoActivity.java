package com.zenbedex.wm.controller.develop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

/**
 * Debug screen on BaseActivity whose lifecycle and callback bodies are native; rvDeviceInfo is
 * filled by ButterKnife view binding.
 */
public class DebugDeviceInfoActivity extends BaseActivity {

    @BindView
    RecyclerView rvDeviceInfo;
    private Consumer<String> adapter;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{18746, 18747, 18748, 18749, 18750, 18751, 18752, 18753});
    }

    /**
     * The platform creates activities through this public no-argument constructor.
     */
    public DebugDeviceInfoActivity() {
    }


    @Override
    protected native int getContentLayoutId();


    @Override
    protected native void onCreate(Bundle savedInstanceState);


    @Override
    protected native void initContent();


    private native void onConfirm();

    private native List<ErrorResponse> onNextClicked();

    private native void onLoaded(Void aVoid);

    private native void onPwdResult(String pwd);
}
