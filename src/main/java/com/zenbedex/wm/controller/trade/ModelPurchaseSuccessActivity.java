package com.zenbedex.wm.controller.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.main.MainActivity;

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
    protected int getContentLayoutId() {
        return R.layout.activity_model_purchase_success;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        if (backImage != null) {
            backImage.setVisibility(View.GONE);
        }
    }

    @Override
    /**
     * The order went through; done goes back to the holdings.
     */
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.trade_model_purchase_success_title);
        }
        findViewById(R.id.tv_action).setOnClickListener(v -> onConfirm());
    }

    /**
     * Done: back to the main screen's mine tab, where the holdings show.
     */
    private void onConfirm() {
        startActivity(MainActivity.getStartIntentWithTab(this, JumpParams.MainTab.MINE));
        finish();
    }
}
