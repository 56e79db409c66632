/*
 * Shows the holding analysis when the intent says holdings exist, or an empty tip when they don't,
 * inside the shared container layout. Two click streams are wired. The toolbar hint goes through
 * HoldingAnalyzeConsumer and access$2600 and shows a one-button note dialog. The bottom button
 * goes through HoldingAnalyzeAltConsumer and access$2700 and opens smart rebalancing. The one
 * existHolding extra decides the fragment, the tip and the button's visibility together.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import android.widget.TextView;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.main.activity.main.SmartRebalanceActivity;
import com.zenbedex.wm.controller.main.fragment.mine.HoldingAnalyzeFragment;

public class HoldingAnalyzeActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{5519, 5520, 5521, 5522, 5523, 5524, 5525, 5526});
    }

    /**
     * holdingNotEmpty is stored as the existHolding extra that initContent reads.
     */
    public static Intent createIntent(Context context, boolean holdingNotEmpty) {
        Intent intent = new Intent(context, HoldingAnalyzeActivity.class);
        intent.putExtra("existHolding", holdingNotEmpty);
        return intent;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.mine_holding_analyze);
        }
        // With holdings: their analysis; without: what the page would show.
        boolean existHolding = getIntent().getBooleanExtra("existHolding", false);
        // An intent without the extra reads as false, giving the empty tip. The lookup avoids
        // adding a second fragment when the activity is re-created and the fragment manager has
        // already restored the first.
        if (existHolding && getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, HoldingAnalyzeFragment.newInstance()).commit();
        }
        TextView empty = findViewById(R.id.tv_empty_tips);
        empty.setVisibility(existHolding ? android.view.View.GONE : android.view.View.VISIBLE);
        if (hintText != null) {
            hintText.setText(R.string.smart_rebalance_help_title);
            hintText.setVisibility(android.view.View.VISIBLE);
            RxView.clicks(hintText).subscribe(HoldingAnalyzeConsumer.create(this));
        }
        TextView rebalance = findViewById(R.id.tv_button);
        // Hidden without holdings, but its click subscription is made either way; a hidden view
        // receives no clicks.
        rebalance.setVisibility(existHolding ? android.view.View.VISIBLE : android.view.View.GONE);
        RxView.clicks(rebalance).subscribe(HoldingAnalyzeAltConsumer.create(this));
    }

    static void access$2600(HoldingAnalyzeActivity activity, Void response) {
        activity.onSummaryLoaded(response);
    }

    static void access$2700(HoldingAnalyzeActivity activity, Void response) {
        activity.onDetailLoaded(response);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mine_container;
    }

    /**
     * The hint's click path: shows the holding note.
     */
    private void onSummaryLoaded(Void response) {
        onConfirm();
    }

    private void onDetailLoaded(Void response) {
        onNextClicked();
    }

    /**
     * One-button sheet with the holding note; its button is given a null click action.
     */
    private void onConfirm() {
        new BottomListDialog(this, R.layout.unified_dialog_single_button)
                .setText(R.id.tv_hint, R.string.holding_analyze_note)
                .setText(R.id.tv_btn, R.string.verification_i_know)
                .setOnClick(R.id.tv_btn, null)
                .show();
    }

    /**
     * The bottom button's click path, reached through onDetailLoaded. It passes null as the second
     * argument to SmartRebalanceActivity.createIntent.
     */
    private void onNextClicked() {
        // From the analysis to the rebalance it suggests.
        startActivity(SmartRebalanceActivity.createIntent(this, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
