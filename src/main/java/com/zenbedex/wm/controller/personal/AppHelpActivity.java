package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.listener.PhoneDialer;

/**
 * 帮助页
 */
public class AppHelpActivity extends BaseActivity {

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{7984, 7985, 7986, 7987});
    }

    public AppHelpActivity() {
    }

    /**
     * The help centre opens as an H5 page; the service row dials the service number.
     */
    private void onItemClick(View view) {
        if (view.getId() == R.id.tv_contact_service) {
            PhoneDialer.dial(this, AppConfig.getInstance().getTelConfig().getServiceTel(), null, null);
        } else {
            Navigator.INSTANCE.naviToH5(this, AppConfig.getInstance().getUrlConfig().getHomeHelpUrl());
        }
    }

    /**
     * Static bridge so callbacks outside this class can reach the private onItemClick(View). It adds nothing
     * of its own.
     */
    static void access$2600(AppHelpActivity activity, View view) {
        activity.onItemClick(view);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_app_help;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.personal_help_title);
        }
        findViewById(R.id.tv_help_center).setOnClickListener(AppHelpClickListener.create(this));
        findViewById(R.id.tv_contact_service).setOnClickListener(AppHelpClickListener.create(this));
    }
}
