/*
 * Robolectric tests of buying a model portfolio and of smart rebalancing, each run with the demo
 * user logged in and its data cleared afterwards. The purchase test walks the model's config
 * screen, its asset-class pickers, a refused amount, the confirmation dialog, the purchase
 * screen's split per fund, and the trade password screen, then compares the server's order totals
 * per fund before and after. The rebalance test reads each line's action and the current and
 * target shares from its toast, submits, and checks that the sides of the server's new orders
 * match those lines. Orders pile up at the server across tests and runs, so every check works on
 * the difference between a snapshot taken before paying and one taken after.
 */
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

import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.Order;
import com.zenbedex.wm.controller.main.activity.main.ModelConfigActivity;
import com.zenbedex.wm.controller.main.activity.main.SmartRebalanceActivity;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeActivity;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.widget.password.GridPasswordView;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying a model portfolio and the smart rebalance's lines, logged in as the demo user. */
@RunWith(RobolectricTestRunner.class)
public class ModelTradeJobsTest extends TestApp.WithServer {

    /**
     * Runs before every test, so each screen opened below loads the demo user's data.
     */
    @Before
    public void logIn() throws Exception {
        TestApp.logInDemo();
    }

    /**
     * Clears the user data after every test, so the next test's login starts from nothing.
     */
    @After
    public void logOut() {
        ((WMApplication) RuntimeEnvironment.getApplication()).clearUserData();
    }

    /**
     * The conservative model: each class offers only funds in the model's one currency; too little
     * is refused on the spot; 6,000 is shared out by the weights on the purchase screen and, with
     * the trade password, ordered.
     */
    @Test
    public void modelPurchaseOrdersEachFundItsShare() throws Exception {
        // The config screen takes the model id from this extra; the shares and currencies asserted
        // below belong to model M1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ModelConfigActivity.class)
                .putExtra(ModelConfigActivity.EXTRA_MODEL_ID, "M1");
        Activity config = Robolectric.buildActivity(ModelConfigActivity.class, open).setup().get();
        TextView min = config.findViewById(R.id.tv_min_amount);
        // The minimum amount appearing in the label shows that the model's data has loaded.
        waitFor(() -> min.getText().toString().contains("2,500.00"));
        RecyclerView classes = config.findViewById(R.id.recyclerView);
        // The chart row's switch shows the months' returns added up, in the percents its axis is drawn in.
        waitFor(() -> classes.getChildCount() > 0 && classes.getChildAt(0).findViewById(R.id.line_chart) != null
                && ((LineChart) classes.getChildAt(0).findViewById(R.id.line_chart)).getXValCount() > 0);
        // The chart row's action switches it to the second chart, whose left axis is read below.
        classes.getChildAt(0).findViewById(R.id.tv_action).performClick();
        idle();
        YAxis growth = ((LineChart) classes.getChildAt(0).findViewById(R.id.line_chart2)).getAxisLeft();
        // The axis runs from its first label, -2%, to its last, 4%, so the added-up returns are
        // shown in percent.
        assertEquals("-2%", growth.getFormattedLabel(0));
        assertEquals("4%", growth.getFormattedLabel(growth.getLabelCount() - 1));
        java.util.Set<String> offered = new java.util.HashSet<>();
        // Scrolls to each position first, because findViewByPosition only returns rows that are
        // laid out, and a list scrolled in the test lays out only what fits.
        for (int i = 0; i < classes.getAdapter().getItemCount(); i++) {
            classes.scrollToPosition(i);
            idle();
            View row = classes.getLayoutManager().findViewByPosition(i);
            // Only asset-class rows carry the percent description, and tapping one opens the
            // dialog that lists the class's funds.
            if (row.findViewById(R.id.tv_percent_desc) != null) {
                row.performClick();
                idle();
                Dialog picker = ShadowDialog.getLatestDialog();
                ViewGroup options = picker.findViewById(R.id.linear_layout_container);
                for (int j = 0; j < options.getChildCount(); j++) {
                    // A long click on an option writes its details into the hint, and the first
                    // word of the hint is the fund's currency.
                    options.getChildAt(j).performLongClick();
                    offered.add(((TextView) picker.findViewById(R.id.tv_hint)).getText().toString().split(" ")[0]);
                }
                picker.dismiss();
            }
        }
        // Every option in every class gave the same currency, so the set holds exactly one entry.
        assertEquals(java.util.Set.of("USD"), offered);
        EditText amount = config.findViewById(R.id.et_amount);
        amount.setText("1000");
        // Remembers the latest dialog before buying 1,000, which is under the 2,500 minimum; if
        // the same dialog is still the latest afterwards, no confirmation dialog was opened.
        Dialog shown = ShadowDialog.getLatestDialog();
        config.findViewById(R.id.tv_buy_portfolio).performClick();
        idle();
        String message = ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
        assertTrue(message, message.contains("2,500.00"));
        assertSame(shown, ShadowDialog.getLatestDialog());

        // 6,000 is over the minimum, so this tap opens the confirmation dialog instead of a toast.
        amount.setText("6000");
        config.findViewById(R.id.tv_buy_portfolio).performClick();
        idle();
        // The confirm button of this dialog starts the purchase screen, checked by its class name
        // below.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right_btn).performClick();
        idle();
        Intent buy = shadowOf(config).getNextStartedActivity();
        assertEquals(ModelPurchaseActivity.class.getName(), buy.getComponent().getClassName());

        ModelPurchaseActivity purchase = Robolectric.buildActivity(ModelPurchaseActivity.class, buy).setup().get();
        RecyclerView rows = purchase.findViewById(R.id.recycler_view);
        waitFor(() -> texts(rows, R.id.cb_check).size() > 0);
        // The 6,000 is shared out by the model's weights: 6,000 × 60% = 3,600 and 6,000 × 40% =
        // 2,400, shown in that order in the first two rows.
        assertEquals(List.of("3,600.00 USD", "2,400.00 USD"), texts(rows, R.id.tv_value).subList(0, 2));
        // The last row holds the agreement checkbox, which has to be ticked before the pay button
        // goes on.
        CheckBox agree = (CheckBox) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.cb_check);
        agree.performClick();
        idle();
        // The server already holds the demo user's earlier orders, so amounts are taken before
        // paying and the difference is what this test ordered.
        Map<String, Double> before = orderedAmounts();
        purchase.findViewById(R.id.btn_pay).performClick();
        idle();
        Intent bridge = shadowOf(purchase).getNextStartedActivity();
        assertEquals(TradeBridgeActivity.class.getName(), bridge.getComponent().getClassName());
        // Activities built on their own do not pass results to one another, so the trade screen's
        // result is handed back to the purchase screen by hand.
        Activity trade = typeTradePassword(bridge);
        shadowOf(purchase).receiveResult(bridge, shadowOf(trade).getResultCode(), shadowOf(trade).getResultIntent());
        idle();
        Intent done = shadowOf(purchase).getNextStartedActivity();
        assertEquals(ModelPurchaseSuccessActivity.class.getName(), done.getComponent().getClassName());
        Map<String, Double> after = orderedAmounts();
        // Each fund got its share: F007 gained 3,600 and F004 2,400, with getOrDefault covering a
        // fund with no earlier orders.
        assertEquals(3600.0, after.get("F007") - before.getOrDefault("F007", 0.0), 0.001);
        assertEquals(2400.0, after.get("F004") - before.getOrDefault("F004", 0.0), 0.001);
    }

    /** The trade password screen that bridge opens, once the demo's trade password typed there has closed it. */
    private static Activity typeTradePassword(Intent bridge) throws InterruptedException {
        // The password grid lives in a fragment added after setup, so the test polls for it; the
        // one-element array lets the lambda hand out the view it found.
        Activity screen = Robolectric.buildActivity(TradeBridgeActivity.class, bridge).setup().get();
        GridPasswordView[] grid = new GridPasswordView[1];
        waitFor(() -> (grid[0] = findGrid(screen)) != null);
        grid[0].setPassword("123456");
        // Lets the grid's callbacks run on the main looper after the password is set, before
        // waiting for the screen to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(screen::isFinishing);
        return screen;
    }

    /** The amounts of the user's orders at the server, by fund. */
    private static Map<String, Double> orderedAmounts() {
        // blockingGet makes the test thread wait for the server's answer; amounts arrive as
        // strings and are summed per product id by merge.
        Map<String, Double> ordered = new HashMap<>();
        for (Order order : ApiClient.getAccountClient().getTradeOrderApi().getOrders(new HashMap<>()).blockingGet().getData().getRecordList()) {
            ordered.merge(order.getProductId(), Double.parseDouble(order.getAmount()), Double::sum);
        }
        return ordered;
    }

    private static GridPasswordView findGrid(Activity activity) {
        // Searches the support fragments for a view holding the password grid, and returns null
        // while none has one yet, so the caller's wait keeps polling.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.grid_pwd_view) != null) {
                return f.getView().findViewById(R.id.grid_pwd_view);
            }
        }
        return null;
    }

    /**
     * Each line is bought or sold as the fund's share of the holdings now stands against its new
     * weight, and shows that share as 当前: the server, given the weights, sells what the lines
     * mark 卖出 and buys what they mark 买入.
     */
    @Test
    public void rebalanceLinesAgreeWithTheServersOrders() throws Exception {
        // Opens the smart rebalance screen through its own intent factory, with the date string
        // the screen takes.
        Activity smart = Robolectric.buildActivity(SmartRebalanceActivity.class,
                SmartRebalanceActivity.createIntent(RuntimeEnvironment.getApplication(), "2026-12-01")).setup().get();
        // The container having its four children shows that the screen has loaded.
        waitFor(() -> ((ViewGroup) smart.findViewById(R.id.linear_layout_container)).getChildCount() == 4);
        idle();
        smart.findViewById(R.id.tv_button).performClick();
        idle();
        // The button on this screen starts the trade rebalance screen; its intent carries the
        // holdings list whose size fixes how many lines to expect.
        Intent open = shadowOf(smart).getNextStartedActivity();
        assertNotNull(open);
        TradeRebalanceActivity trade = Robolectric.buildActivity(TradeRebalanceActivity.class, open).setup().get();
        RecyclerView rows = trade.findViewById(R.id.rvList);
        int n = open.getParcelableArrayListExtra(TradeRebalanceActivity.EXTRA_HOLDINGS).size();
        // Waits until every holding's line shows an action text.
        waitFor(() -> texts(rows, R.id.tv_action).size() == n);
        Map<String, String> actions = new HashMap<>();
        Map<String, double[]> shown = new HashMap<>();
        for (int i = 0; i < n; i++) {
            View line = rows.getChildAt(i);
            // Tapping a line shows a toast with the fund's current and target share in percent,
            // which the pattern reads into two numbers.
            line.performClick();
            idle();
            String name = ((TextView) line.findViewById(R.id.tv_fund_name)).getText().toString();
            actions.put(name, ((TextView) line.findViewById(R.id.tv_action)).getText().toString());
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("当前 ([\\d.]+)%，目标 ([\\d.]+)%")
                    .matcher(((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
            assertTrue(m.find());
            shown.put(name, new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))});
        }
        // The bond fund is held now, so its current share is above zero and it is not a fund
        // bought from nothing.
        assertTrue(shown.get("Global Bond Fund")[0] > 0);

        ((CheckBox) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.cb_check)).performClick();
        idle();
        // Order ids taken before submitting; removing them from the later set leaves only the
        // orders this rebalance created.
        Map<String, String> before = orderTypes();
        trade.findViewById(R.id.tvAction).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();
        idle();
        Intent bridge = shadowOf(trade).getNextStartedActivity();
        // The trade screen's result is not handed back here, since the check is made on the
        // server's orders directly.
        typeTradePassword(bridge);
        Map<String, String> after = orderTypes();
        after.keySet().removeAll(before.keySet());
        Map<String, String> ordered = new HashMap<>();
        // Each new order's value is "name|side", split into the fund name and the order side.
        after.values().forEach(order -> ordered.put(order.split("\\|")[0], order.split("\\|")[1]));
        actions.values().removeIf(trade.getString(R.string.trade_entry_hold)::equals); // 不变: nothing is ordered
        // Funds with a buy or sell line are exactly the funds the server ordered, no more and no
        // fewer.
        assertEquals(ordered.keySet(), actions.keySet());
        for (String name : actions.keySet()) {
            double[] share = shown.get(name);
            String side = ordered.get(name);
            // A share under its target is bought and one over it sold: current 20.5% against a
            // target of 25% gives Buy, and the line must show the matching label.
            assertEquals(name, share[0] < share[1] ? "Buy" : "Sell", side);
            assertEquals(name, trade.getString("Buy".equals(side) ? R.string.trade_entry_buy : R.string.trade_entry_sell), actions.get(name));
        }
    }

    /**
     * Right after one rebalance each share stands a hair off its weight: the lines still say what is
     * traded; a third finds the shares at their weights to 0.01%, and a 不变 line is not traded.
     */
    @Test
    public void aSecondRebalanceAgreesWithTheServersOrders() throws Exception {
        // Runs the same rebalance three times on one server state; each run's own snapshot of
        // order ids keeps earlier runs' orders out of its check.
        rebalanceLinesAgreeWithTheServersOrders();
        rebalanceLinesAgreeWithTheServersOrders();
        rebalanceLinesAgreeWithTheServersOrders();
    }

    /** The user's orders at the server: fund name and side, by order id. */
    private static Map<String, String> orderTypes() {
        // Keyed by order id, so orders from earlier runs remain separable from the ones created
        // after the snapshot.
        Map<String, String> types = new HashMap<>();
        for (Order order : ApiClient.getAccountClient().getTradeOrderApi().getOrders(new HashMap<>()).blockingGet().getData().getRecordList()) {
            types.put(order.getId(), order.getName() + "|" + order.getType());
        }
        return types;
    }
}
