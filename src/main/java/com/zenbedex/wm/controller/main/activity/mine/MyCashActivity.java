/*
 * Shows the user's cash balances in a MyCashHostFragment, with deposit and withdraw buttons, a
 * toolbar link to currency exchange and a subtitle link to the cash records. Deposit and withdraw
 * clicks open the money-in and money-out web pages from the app's URL settings. Each click goes
 * through its own consumer and access$ method. The exchange link falls back to the cash records
 * screen when no exchange URL is configured.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.api.model3.CashBalance;

import java.util.List;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.main.fragment.mine.MyCashHostFragment;

public class MyCashActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{4399, 4400, 4401, 4402, 4403, 4404, 4405, 4406, 4407});
    }

    public static List<CashBalance> cashRecords;

    @BindView(R.id.tv_deposit)
    TextView mTvDeposit;

    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyCashActivity.class);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_cash;
    }

    /**
     * Bridges to the private handlers: access$2600 for deposit, access$2700 for withdraw and
     * access$2800 for exchange.
     */
    static void access$2600(MyCashActivity activity, Void response) {
        activity.onDepositClicked(response);
    }

    static void access$2700(MyCashActivity activity, Void response) {
        activity.onWithdrawClicked(response);
    }

    static void access$2800(MyCashActivity activity, Void response) {
        activity.onBalanceLoaded(response);
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.mine_cash);
        }
        // The balances by currency; money in and out below; the exchange in the toolbar.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // Added only when the container is empty, so a restored fragment is not doubled.
            getSupportFragmentManager().beginTransaction().add(R.id.container, MyCashHostFragment.create()).commit();
        }
        RxView.clicks(mTvDeposit).subscribe(MyCashConsumer.create(this));
        RxView.clicks(mTvWithdraw).subscribe(MyCashAltConsumer.create(this));
        if (hintText != null) {
            hintText.setText(R.string.my_cash_fx);
            hintText.setVisibility(android.view.View.VISIBLE);
            RxView.clicks(hintText).subscribe(MyCashThirdConsumer.create(this));
        }
    }

    /**
     * The toolbar hint's click path.
     */
    private void onBalanceLoaded(Void response) {
        onNextClicked();
    }

    private void onWithdrawClicked(Void response) {
        Navigator.INSTANCE.naviToH5(this, AppConfig.getInstance().getUrlConfig().getMoneyOutUrl());
    }

    private void onDepositClicked(Void response) {
        Navigator.INSTANCE.naviToH5(this, AppConfig.getInstance().getUrlConfig().getMoneyInUrl());
    }

    private void onConfirm() {
        // The records of the money moved.
        startActivity(CashRecordActivity.createIntent(this));
    }

    private void onNextClicked() {
        // Currency exchange, a page of its own; its records with the others.
        if (AppConfig.getInstance().getUrlConfig().getFxUrl() != null) {
            Navigator.INSTANCE.naviToH5(this, AppConfig.getInstance().getUrlConfig().getFxUrl());
        } else {
            onConfirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wired after super.onCreate, with a plain listener rather than a click stream; nothing
        // happens when the base provides no subtitle view.
        if (subtitleText != null) {
            subtitleText.setText(R.string.cash_record_title);
            subtitleText.setVisibility(android.view.View.VISIBLE);
            subtitleText.setOnClickListener(v -> onConfirm());
        }
    }

}
