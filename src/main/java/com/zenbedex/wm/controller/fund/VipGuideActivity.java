package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;

public class VipGuideActivity extends BaseActivity {
    @BindView(R.id.mLlCallReo)
    LinearLayout mLlCallReo;

    /**
     * These default to false and null until assigned.
     */
    private boolean isVip;
    private String callNumber;

    static {
        fixHelper.fixfunc(new int[]{10914, 10915, 10916, 10917, 10918, 10919, 10920, 10921, 10922});
    }

    public VipGuideActivity() {
    }

    /**
     * Uses the snake_case key "is_vip", unlike the camelCase keys of the other screens. Readers
     * must use this exact string.
     */
    public static Intent createIntent(Context context, boolean isVip) {
        Intent intent = new Intent(context, VipGuideActivity.class);
        intent.putExtra("is_vip", isVip);
        return intent;
    }

    private native void a(Void v);

    private native void b(Void v);

    private native void e();

    private native void h();

    private native void i();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
