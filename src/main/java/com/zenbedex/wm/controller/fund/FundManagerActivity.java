package com.zenbedex.wm.controller.fund;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.FundCompanyDetailResponse;

/**
 * Screen for one fund company. Its launch data travels only as string extras, built by the two
 * createIntent overloads below.
 */
public class FundManagerActivity extends BaseLoadingActivity {
    @BindView(R.id.vIndicatorContainer)
    View vIndicatorContainer;
    @BindView(R.id.tlIndicator)
    TabLayout tlIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String companyId;//基金公司ID
    private String companyName;//基金公司名称
    private String companyDesc;//基金公司描述

    static {
        // Runs once when the class is initialized, before any instance is built or createIntent
        // runs.
        fixHelper.fixfunc(new int[]{13750, 13751, 13752, 13753, 13754, 13755, 13756, 13757, 13758, 13759});
    }

    public FundManagerActivity() {
    }

    private native void B();

    private native void C();

    /**
     * Puts only "companyId". Calling getStringExtra for "companyName" or "companyDesc" on this
     * intent returns null.
     */
    public static Intent createIntent(Context context, String companyId) {
        Intent intent = new Intent(context, FundManagerActivity.class);
        intent.putExtra("companyId", companyId);
        return intent;
    }

    /**
     * 带入基金管理名称、描述
     *
     * @param context     上文
     * @param companyId   基金公司id
     * @param companyName 基金公司名称
     * @param companyDesc 基金公司描述
     */
    public static Intent createIntent(Context context, String companyId, String companyName, String companyDesc) {
        Intent intent = new Intent(context, FundManagerActivity.class);
        // Both overloads must use these exact key strings, and so must whatever reads them back.
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("companyDesc", companyDesc);
        return intent;
    }

    private native void a(FundCompanyDetailResponse response);

    private native void b(FundCompanyDetailResponse response) throws Exception;

    private native void b(Throwable error) throws Exception;

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void i();

    @Override
    protected native void x();
}
