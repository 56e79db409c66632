/*
 * A guide page for the VIP area. It offers a call to the service line and, for VIP users only, an
 * entry into VipActivity. The VIP flag is read from the Intent before the base onCreate runs.
 * initContent picks the number to call before it wires the two clicks. Tapping the call row opens
 * a confirmation dialog. Confirming opens the dialer with that number.
 */
package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;

public class VipGuideActivity extends BaseActivity {
    @BindView(R.id.mLlCallReo)
    LinearLayout mLlCallReo;

    /**
     * Read from "is_vip" in onCreate, so it defaults to false when the caller leaves the extra
     * out.
     */
    private boolean isVip;
    /**
     * Set once by loadCallNumber and read when the dialog and dialer are built.
     */
    private String callNumber;

    static {
        fixHelper.fixfunc(new int[]{10914, 10915, 10916, 10917, 10918, 10919, 10920, 10921, 10922});
    }

    public VipGuideActivity() {
    }

    public static Intent createIntent(Context context, boolean isVip) {
        Intent intent = new Intent(context, VipGuideActivity.class);
        intent.putExtra("is_vip", isVip);
        return intent;
    }

    /**
     * "Call the REO": asks before dialling the service number.
     */
    private void confirmCall(Void v) {
        // The hint shows the number to call; the confirm button's handler comes from
        // VipGuideRunnable.create, and access$2800 reaches dial.
        new BottomListDialog(this, R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, getString(R.string.vip_call_hint, callNumber))
                .setText(R.id.tv_left_btn, R.string.text_cancel)
                .setText(R.id.tv_right_btn, R.string.text_confirm)
                .setOnClick(R.id.tv_right_btn, VipGuideRunnable.create(this))
                .show();
    }

    /**
     * "Enter the VIP area".
     */
    private void openVipArea(Void v) {
        startActivity(VipActivity.createIntent(this));
    }

    /**
     * The entry to the VIP area shows for a VIP only.
     */
    private void initEntries() {
        View enter = findViewById(R.id.btn_enter_vip);
        // Non-VIP users never see the entry; its click subscription is still set up.
        enter.setVisibility(isVip ? View.VISIBLE : View.GONE);
        // Entry clicks reach openVipArea through access$2700, and call-row clicks reach
        // confirmCall through access$2600.
        RxView.clicks(enter).subscribe(VipGuideErrorConsumer.create(this));
        RxView.clicks(mLlCallReo).subscribe(VipGuideConsumer.create(this));
    }

    /**
     * The service number the REO answers on.
     */
    private void loadCallNumber() {
        // The configured service number is used when the config and its number exist; a null or
        // empty value falls back to the default string.
        callNumber = AppConfig.getInstance().getTelConfig() != null ? AppConfig.getInstance().getTelConfig().getServiceTel() : null;
        if (TextUtils.isEmpty(callNumber)) {
            callNumber = getString(R.string.vip_default_tel);
        }
    }

    private void dial() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callNumber)));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_vip_guide;
    }

    @Override
    protected void initContent() {
        titleText.setText(R.string.vip_title);
        // Runs before initEntries, so the number is already set by the time either click can fire.
        loadCallNumber();
        initEntries();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the flag is already set when the base's setup runs
        // initContent.
        isVip = getIntent().getBooleanExtra("is_vip", false);
        super.onCreate(savedInstanceState);
    }

    static void access$2600(VipGuideActivity activity, Void v) {
        activity.confirmCall(v);
    }

    static void access$2700(VipGuideActivity activity, Void v) {
        activity.openVipArea(v);
    }

    static void access$2800(VipGuideActivity activity) {
        activity.dial();
    }
}
