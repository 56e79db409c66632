package com.zenbedex.wm.controller.personal;

import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import android.text.TextUtils;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.listener.PhoneDialer;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusApi;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

/**
 * Tax region setting screen: the region of the account's application, changed through the service.
 */
public class TaxRegionSettingActivity extends BaseActivity
{
    private FeedbackItem taxRegionSubscription;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{3874, 3875, 3876, 3877, 3878, 3879});
    }

    /**
     * The tax region is changed by the service: the service number is dialled.
     */
    private void dialService(Void result) {
        PhoneDialer.dial(this, AppConfig.getInstance().getTelConfig().getServiceTel(), null, null);
    }

    /**
     * The region of the account's application shows; the button reaches the service.
     */
    private void showRegion() {
        RxView.clicks(findViewById(R.id.tv_action)).subscribe(TaxRegionConsumer.create(this));
        TextView region = findViewById(R.id.tv_tax_region);
        subscribeAll(OpenAccountStatusApi.fetchApplication().a(
                response -> region.setText(TextUtils.isEmpty(response.getRegionName()) ? getString(R.string.personal_tax_region_unknown) : response.getRegionName()),
                ErrorHandler::logError));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_tax_region_setting;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.personal_tax_region_title);
        }
        showRegion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Relays to the private dialService(Void); no try block is needed because it declares no checked
     * exception.
     */
    static void access$2600(TaxRegionSettingActivity activity, Void v)
    {
        activity.dialService(v);
    }
}
