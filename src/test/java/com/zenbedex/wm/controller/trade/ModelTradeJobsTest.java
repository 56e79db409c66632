package com.zenbedex.wm.controller.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.zenbedex.wm.TestApp.texts;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.Order;
import com.zenbedex.wm.controller.main.activity.main.ModelConfigActivity;
import com.zenbedex.wm.controller.main.activity.main.SmartRebalanceActivity;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.widget.password.GridPasswordView;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Buying a model portfolio and the smart rebalance's lines, logged in as the demo user. */
@RunWith(RobolectricTestRunner.class)
public class ModelTradeJobsTest {

    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TestApp.startServer();
    }

    @AfterClass
    public static void stop() {
        TestApp.stopServer(server);
    }

    @Before
    public void logIn() throws Exception {
        TestApp.logInDemo();
    }

    @After
    public void logOut() {
        ((WMApplication) RuntimeEnvironment.getApplication()).clearUserData();
    }

    /**
     * The balanced model (the demo user's level): too little is refused on the spot; 12,000 is
     * shared out by the weights on the purchase screen and, with the trade password, ordered.
     */
    @Test
    public void modelPurchaseOrdersEachFundItsShare() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ModelConfigActivity.class)
                .putExtra(ModelConfigActivity.EXTRA_MODEL_ID, "M3");
        Activity config = Robolectric.buildActivity(ModelConfigActivity.class, open).setup().get();
        TextView min = config.findViewById(R.id.tv_min_amount);
        waitFor(() -> min.getText().toString().contains("10,000.00"));
        EditText amount = config.findViewById(R.id.et_amount);
        amount.setText("5000");
        Dialog shown = ShadowDialog.getLatestDialog();
        config.findViewById(R.id.tv_buy_portfolio).performClick();
        idle();
        String message = ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
        assertTrue(message, message.contains("10,000.00"));
        assertSame(shown, ShadowDialog.getLatestDialog());

        amount.setText("12000");
        config.findViewById(R.id.tv_buy_portfolio).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right_btn).performClick();
        idle();
        Intent buy = shadowOf(config).getNextStartedActivity();
        assertEquals(ModelPurchaseActivity.class.getName(), buy.getComponent().getClassName());

        ModelPurchaseActivity purchase = Robolectric.buildActivity(ModelPurchaseActivity.class, buy).setup().get();
        RecyclerView rows = purchase.findViewById(R.id.recycler_view);
        waitFor(() -> texts(rows, R.id.cb_check).size() + texts(rows, R.id.tv_title).size() > 4);
        assertEquals(List.of("3,600.00 USD", "1,200.00 USD", "2,400.00 USD", "4,800.00 USD"),
                texts(rows, R.id.tv_value).subList(0, 4));
        CheckBox agree = (CheckBox) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.cb_check);
        agree.performClick();
        idle();
        Map<String, Double> before = orderedAmounts();
        purchase.findViewById(R.id.btn_pay).performClick();
        idle();
        Intent bridge = shadowOf(purchase).getNextStartedActivity();
        assertEquals(TradeBridgeActivity.class.getName(), bridge.getComponent().getClassName());
        Activity trade = Robolectric.buildActivity(TradeBridgeActivity.class, bridge).setup().get();
        GridPasswordView[] grid = new GridPasswordView[1];
        waitFor(() -> (grid[0] = findGrid(trade)) != null);
        grid[0].setPassword("123456");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(trade::isFinishing);
        shadowOf(purchase).receiveResult(bridge, shadowOf(trade).getResultCode(), shadowOf(trade).getResultIntent());
        idle();
        Intent done = shadowOf(purchase).getNextStartedActivity();
        assertEquals(ModelPurchaseSuccessActivity.class.getName(), done.getComponent().getClassName());
        Map<String, Double> after = orderedAmounts();
        assertEquals(3600.0, after.get("F004") - before.getOrDefault("F004", 0.0), 0.001);
        assertEquals(4800.0, after.get("F001") - before.getOrDefault("F001", 0.0), 0.001);
    }

    /** The amounts of the user's orders at the server, by fund. */
    private static Map<String, Double> orderedAmounts() {
        Map<String, Double> ordered = new HashMap<>();
        for (Order order : ApiClient.getAccountClient().getTradeOrderApi().getOrders(new HashMap<>()).blockingGet().getData().getRecordList()) {
            ordered.merge(order.getProductId(), Double.parseDouble(order.getAmount()), Double::sum);
        }
        return ordered;
    }

    private static GridPasswordView findGrid(Activity activity) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.grid_pwd_view) != null) {
                return f.getView().findViewById(R.id.grid_pwd_view);
            }
        }
        return null;
    }

    /**
     * Each line is bought or sold as its asset class stands against the model's weight for the
     * class: the demo user's bonds stand below the balanced model's, so its bond funds are bought.
     */
    @Test
    public void rebalanceLinesFollowTheirAssetClass() throws Exception {
        Activity smart = Robolectric.buildActivity(SmartRebalanceActivity.class,
                SmartRebalanceActivity.createIntent(RuntimeEnvironment.getApplication(), "2026-12-01")).setup().get();
        View button = smart.findViewById(R.id.tv_button);
        waitFor(() -> ((ViewGroup) smart.findViewById(R.id.linear_layout_container)).getChildCount() == 4);
        idle();
        button.performClick();
        idle();
        Intent rebalance = shadowOf(smart).getNextStartedActivity();
        assertNotNull(rebalance);
        Map<String, AmountDetail.Entry> entries = new HashMap<>();
        for (AmountDetail line : rebalance.<AmountDetail>getParcelableArrayListExtra(TradeRebalanceActivity.EXTRA_HOLDINGS)) {
            entries.put(line.getProductId(), line.getEntry());
        }
        assertEquals(AmountDetail.Entry.Buy, entries.get("F004"));
        assertEquals(AmountDetail.Entry.Buy, entries.get("F005"));
    }
}
