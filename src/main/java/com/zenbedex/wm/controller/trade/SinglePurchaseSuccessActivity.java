package com.zenbedex.wm.controller.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.portfolio.trade.view.PurchaseResult;
import android.view.View;

import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.controller.main.activity.mine.TradeRecordActivity;
import com.zenbedex.wm.controller.trade.fragment.SinglePurchaseSuccessFragment;

/**
 * 申购成功界面
 */
public class SinglePurchaseSuccessActivity extends BaseActivity {

    private PurchaseResult purchaseResult;

    /**
     * The extra holding the PurchaseResult to show.
     */
    public static final String EXTRA_RESULT = "purchase_result";

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{14023, 14024, 14025, 14026, 14027, 14028, 14029, 14030});
    }

    /**
     * Explicit intent with no extras. purchaseResult is not filled from this intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SinglePurchaseSuccessActivity.class);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_single_purchase_success;
    }

    @Override
    /**
     * The purchase shows in SinglePurchaseSuccessFragment; below it, the way to the trade records.
     */
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.trade_purchase_success_title);
        }
        unregisterReceivers();
        findViewById(R.id.tv_records).setOnClickListener(v -> onResendClicked());
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, SinglePurchaseSuccessFragment.newInstance())
                    .commit();
        }
    }

    @Override
    /**
     * The purchase to show comes under EXTRA_RESULT.
     */
    protected void onCreate(Bundle savedInstanceState) {
        purchaseResult = getIntent().getParcelableExtra(EXTRA_RESULT);
        if (purchaseResult == null) {
            purchaseResult = new PurchaseResult();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Private, so it never overrides a base-class method with the same name, and only this class
     * can call it.
     */
    /**
     * Opens the trade records, where the order shows.
     */
    private void onResendClicked() {
        startActivity(TradeRecordActivity.createIntentForMine(this, true));
        finish();
    }

    /**
     * The purchase screen is closed: the toolbar offers no way back.
     */
    private void unregisterReceivers() {
        if (backImage != null) {
            backImage.setVisibility(View.GONE);
        }
    }

    /**
     * Done: back to the main screen's mine tab, where the holdings show.
     */
    public void onConfirm() {
        startActivity(MainActivity.getStartIntentWithTab(this, JumpParams.MainTab.MINE));
        finish();
    }

    /**
     * The purchase the page shows.
     */
    public PurchaseResult onNextClicked() {
        return purchaseResult;
    }
}
