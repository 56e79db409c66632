package com.zenbedex.wm.controller.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * 模拟组合买入成功
 */
public class ModelPurchaseSuccessActivity extends BaseActivity {

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{11706, 11707, 11708, 11709, 11710});
    }

    public ModelPurchaseSuccessActivity() {
        super();
    }

    /**
     * Explicit intent with no extras or flags. Callers add any they need before starting the
     * activity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ModelPurchaseSuccessActivity.class);
    }

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void onCreate(Bundle state);

    @Override
    protected native void initContent();

    private native void onConfirm();
}
