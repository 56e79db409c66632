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

/**
 * Cash balance screen with deposit and withdraw entries.
 */
public class MyCashActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{4399, 4400, 4401, 4402, 4403, 4404, 4405, 4406, 4407});
    }

    /**
     * Static list shared by all instances. It is null until something assigns it, and null again
     * after a process restart.
     */
    public static List<CashBalance> cashRecords;

    /**
     * ButterKnife-bound, so it must stay non-private and is null until binding.
     */
    @BindView(R.id.tv_deposit)
    TextView mTvDeposit;

    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyCashActivity.class);
    }

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    private native void onBalanceLoaded(Void response);

    private native void onWithdrawClicked(Void response);

    private native void onDepositClicked(Void response);

    private native void onConfirm();

    private native void onNextClicked();

    /**
     * Must call super.onCreate, or Android throws SuperNotCalledException.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

}
