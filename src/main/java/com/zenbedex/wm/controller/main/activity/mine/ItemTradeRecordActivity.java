/*
 * Shows the trade records of one holding in an ItemTradeRecordFragment inside the shared container
 * layout; the holding is taken from the static tradeInfo. The toolbar hint links to that fund's
 * detail page, through ItemTradeRecordConsumer and access$2600 to onConfirm.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.api.model3.Holding;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.FundDetailActivity;
import com.zenbedex.wm.controller.main.fragment.mine.ItemTradeRecordFragment;

public class ItemTradeRecordActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{11620, 11621, 11622, 11623, 11624, 11625});
    }

    /**
     * Static and set outside this class. Its name titles the page and its product id feeds the
     * fund link.
     */
    public static Holding tradeInfo;

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(tradeInfo != null ? tradeInfo.getName() : getString(R.string.mine_trade_records));
        }
        // Added only once, so a fragment restored on re-creation is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, ItemTradeRecordFragment.newInstance()).commit();
        }
        // The shared layout's empty tip and button are not used on this screen.
        findViewById(R.id.tv_empty_tips).setVisibility(android.view.View.GONE);
        findViewById(R.id.tv_button).setVisibility(android.view.View.GONE);
        // The link is wired only when tradeInfo is set, which onConfirm relies on since it reads
        // tradeInfo without a check.
        if (hintText != null && tradeInfo != null) {
            hintText.setText(R.string.holding_detail_fund);
            hintText.setVisibility(android.view.View.VISIBLE);
            RxView.clicks(hintText).subscribe(ItemTradeRecordConsumer.create(this));
        }
    }

    static void access$2600(ItemTradeRecordActivity activity, Void response) {
        activity.onRecordsLoaded(response);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mine_container;
    }

    private void onRecordsLoaded(Void response) {
        onConfirm();
    }

    private void onConfirm() {
        // The fund whose orders these are.
        startActivity(FundDetailActivity.createIntent(this, tradeInfo.getProductId(), tradeInfo.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
