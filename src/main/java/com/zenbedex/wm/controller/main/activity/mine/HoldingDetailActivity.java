package com.zenbedex.wm.controller.main.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.api.model3.Holding;

public class HoldingDetailActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{701, 702, 703, 704, 705, 706, 707, 708, 709, 710, 711, 712, 713, 714, 715});
    }

    /**
     * Static, so one value is shared by every instance and outlives each of them. After a process
     * restart it is null again, even when the activity itself is restored.
     */
    public static Holding fundInfo;

    private String fundId;

    /**
     * Bound by ButterKnife, so this field must stay non-private and is null before binding.
     */
    @BindView(R.id.tv_redeem)
    TextView mTvRedeem;

    @BindView(R.id.tv_subscript)
    TextView mTvSubscript;

    /**
     * productId is stored under the key "fundId", which matches the fundId field rather than the
     * parameter name.
     */
    public static Intent createIntent(Context context, String productId) {
        Intent intent = new Intent(context, HoldingDetailActivity.class);
        intent.putExtra("fundId", productId);
        return intent;
    }

    @Override
    protected native void initContent();

    @Override
    protected native int getContentLayoutId();

    private native void onQuoteLoaded(Void response);

    private native void onRedeemLoaded(Void response);

    private native void onSubscriptLoaded(Void response);

    private native void onConfirm();

    private native void onNextClicked();

    private native void onResendClicked();

    /**
     * Returns a boolean, so a caller can tell whether anything was actually unregistered.
     */
    private native boolean unregisterReceivers();

    private native void createHomeReceiver();

    private native boolean createNextReceiver();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void createSessionReceiver();

    private native void createTopReceiver();
}
