package com.zenbedex.wm.controller.main.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;

public class HoldingAnalyzeActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{5519, 5520, 5521, 5522, 5523, 5524, 5525, 5526});
    }

    /**
     * The flag is stored under the literal key "existHolding", not under the parameter name. The
     * receiver must read that key as a boolean.
     */
    public static Intent createIntent(Context context, boolean holdingNotEmpty) {
        Intent intent = new Intent(context, HoldingAnalyzeActivity.class);
        intent.putExtra("existHolding", holdingNotEmpty);
        return intent;
    }

    @Override
    protected native void initContent();

    @Override
    protected native int getContentLayoutId();

    private native void onSummaryLoaded(Void response);

    private native void onDetailLoaded(Void response);

    private native void onConfirm();

    private native void onNextClicked();

    /**
     * Activity lifecycle overrides must call through to super, otherwise Android throws
     * SuperNotCalledException.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

}
