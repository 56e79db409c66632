/*
 * Robolectric tests of the cash, purchase, redemption, trade record and holdings screens, each run
 * with the demo user logged in and the shared singletons and static hand-over fields reset
 * afterwards. The tests reach forms through static helpers: openPurchase and openRedeem build each
 * form as the app opens it; askPassword and waitForBridge catch the intent for the trade password
 * screen; payWithPassword types the password and hands the screen's result back to the form, since
 * activities built on their own do not pass results between them. Server state is read straight
 * over HTTP with the session cookie (get, data, count, cash), so most checks compare a count or
 * balance taken before an action with one taken after. Some tests run a second server, point the
 * clients at it, and restore the shared server's address and clients in a finally block.
 */
package com.zenbedex.wm.controller.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.main.activity.mine.CashRecordActivity;
import com.zenbedex.wm.controller.main.activity.mine.HoldingAnalyzeActivity;
import com.zenbedex.wm.controller.main.activity.mine.HoldingDetailActivity;
import com.zenbedex.wm.controller.main.activity.mine.HoldingProductActivity;
import com.zenbedex.wm.controller.main.activity.mine.ItemTradeRecordActivity;
import com.zenbedex.wm.controller.main.activity.mine.MyCashActivity;
import com.zenbedex.wm.controller.main.activity.mine.TradeRecordActivity;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.core.AppDataStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** Jobs 18, 19, 20, 22 and 24: cash, trade records, holdings, buying one fund and redeeming. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest extends TestApp.WithServer {

    /**
     * Every test here acts as the demo user, so the login runs before each one.
     */
    @Before
    public void logIn() throws Exception {
        TestApp.logInDemo();
    }

    /**
     * The screens pass holdings, trade info and cash records through static fields; clearing them
     * with the profile and session stops one test's data showing in the next.
     */
    @After
    public void resetSingletons() {
        UserProfile.getInstance().clear();
        AppDataStore.getInstance().setSessionKey(null);
        HoldingDetailActivity.fundInfo = null;
        ItemTradeRecordActivity.tradeInfo = null;
        MyCashActivity.cashRecords = null;
    }

    /** The purchase form, the trade password and the success page; the server books the order. */
    @Test
    public void buyOneFund() throws Exception {
        // Cash taken before buying; the order's amount is expected to come off it exactly.
        double cashBefore = cash("HKD");
        SingleFundPurchaseActivity buy = openPurchase("F002", "12000");
        // 12,000 is over the fund's 10,000 HKD minimum, so the pay button is on.
        assertTrue(buy.findViewById(R.id.btn_pay).isEnabled());
        payWithPassword(buy, askPassword(buy), "123456");
        Intent success = shadowOf(buy).getNextStartedActivity();
        assertEquals(SinglePurchaseSuccessActivity.class.getName(), success.getComponent().getClassName());
        Activity done = Robolectric.buildActivity(SinglePurchaseSuccessActivity.class, success).setup().get();
        idle();
        assertTrue(texts(done.getWindow().getDecorView()).contains("Asia Growth Fund\n" + done.getString(R.string.trade_entry_buy) + " 12,000.00 HKD"));
        // Cash fell by exactly the amount, within a cent, so no fee was taken from cash on top of
        // it.
        assertEquals(cashBefore - 12000, cash("HKD"), 0.01);
        // Leaving the records after a trade goes to the main screen rather than back to the
        // success page.
        done.findViewById(R.id.tv_records).performClick();
        TradeRecordActivity records = Robolectric.buildActivity(TradeRecordActivity.class, shadowOf(done).getNextStartedActivity()).setup().get();
        records.onBackPressed();
        assertEquals("after a trade, back goes to the mine tab", com.zenbedex.wm.controller.main.MainActivity.class.getName(),
                shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    /** The form holds an amount under the fund's minimum or over the cash; over the cash it offers the exchange. */
    @Test
    public void purchaseNeedsMinimumAndCash() throws Exception {
        // 5,000 is under the fund's minimum of 10,000 HKD, so the error names that minimum and pay
        // is off.
        SingleFundPurchaseActivity buy = openPurchase("F002", "5000");
        TextView error = buy.findViewById(R.id.tv_redeem_error);
        assertEquals(buy.getString(R.string.trade_min_amount_error, "10,000.00", "HKD"), error.getText().toString());
        assertFalse(buy.findViewById(R.id.btn_pay).isEnabled());
        // Row count before the over-cash amount, to detect the exchange row it adds.
        int rows = ((RecyclerView) buy.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
        ((EditText) buy.findViewById(R.id.etv_trade_money)).setText(String.valueOf((long) cash("HKD") + 1000));
        // The amount is the whole part of the HKD cash plus 1,000; with 50,000.40 held it types
        // 51000, over the cash.
        idle();
        assertEquals(buy.getString(R.string.trade_cash_not_enough), error.getText().toString());
        assertFalse(buy.findViewById(R.id.btn_pay).isEnabled());
        // Over the cash, the form adds exactly one row offering the exchange.
        assertEquals("the exchange row", rows + 1, ((RecyclerView) buy.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** The fee row lists the fund's fees, the subscription first, and estimates the subscription fee of the amount. */
    @Test
    public void purchaseFees() throws Exception {
        SingleFundPurchaseActivity buy = openPurchase("F002", "20000");
        RecyclerView rows = buy.findViewById(R.id.recycler_view);
        // The second row estimates the subscription fee: 20,000 × 1.50% = 300.00.
        assertTrue(texts(rows.getChildAt(1)).contains("300.00"));
        rows.getChildAt(1).performClick();
        idle();
        // The dialog lists four fees with their rates, subscription first; texts ends each text
        // view with a newline, so the expected string does too.
        assertEquals("认购费\n1.50%\n赎回费\n0.00%\n业绩表现费\n0.00%\n年管理费\n1.25%\n",
                texts(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view))));
    }

    /** The server refuses an order the cash no longer covers (spent since the form loaded): its reason shows and the form stays. */
    @Test
    public void orderRefusedByServer() throws Exception {
        // This form asks for 50 under the USD cash; the F007 order below spends 100 from it, so
        // with 1,000 held it asks 950 while 900 remains.
        SingleFundPurchaseActivity stale = openPurchase("F001", String.valueOf((long) cash("USD") - 50));
        SingleFundPurchaseActivity other = openPurchase("F007", "100");
        payWithPassword(other, askPassword(other), "123456");
        // Drains the intents the other form started, so they are not taken as the stale form's.
        while (shadowOf(other).getNextStartedActivity() != null) {
            // the other form's success page
        }
        // Order count before the refused order, to prove below that nothing was booked.
        int orders = count("/v1/wm/trade/orders");
        payWithPassword(stale, askPassword(stale), "123456");
        // The server's reason for refusing is shown as a toast, and the form stays open.
        assertEquals("USD 可用现金不足", ((TextView) com.github.johnpersano.supertoast.c_2.getLastView()).getText().toString());
        assertFalse(stale.isFinishing());
        // None of the intents the stale form started is the success page.
        for (Intent started; (started = shadowOf(stale).getNextStartedActivity()) != null; ) {
            assertFalse(started.getComponent().getClassName().equals(SinglePurchaseSuccessActivity.class.getName()));
        }
        assertEquals(orders, count("/v1/wm/trade/orders"));
    }

    /** An order that cannot be sent (the server gone) is reported; the form stays, to pay again. */
    @Test
    public void orderNotSent() throws Exception {
        // A server of the test's own, so stopping it leaves the shared one running; the clients
        // are reloaded and the demo logged in again against it.
        BackendServer gone = TestApp.startServer();
        try {
            ApiClient.reloadAll();
            TestApp.logInDemo();
            SingleFundPurchaseActivity buy = openPurchase("F002", "10000");
            Intent bridgeIntent = askPassword(buy);
            // Stopped only after the bridge intent is obtained, so the form loads normally and
            // only sending the order fails.
            gone.stop();
            payWithPassword(buy, bridgeIntent, "123456");
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_server_exception),
                    ((TextView) com.github.johnpersano.supertoast.c_2.getLastView()).getText().toString());
            assertFalse(buy.isFinishing());
            // The pay button is on again so the user can pay once more.
            assertTrue(buy.findViewById(R.id.btn_pay).isEnabled());
        } finally {
            // Points the clients back at the shared server whether or not the test passed.
            System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
            ApiClient.reloadAll();
        }
    }

    /** A wrong trade password tells the tries left and may be tried again; a closed dialog leaves the form as it was. */
    @Test
    public void wrongTradePasswordMayBeRetried() throws Exception {
        // Order count before paying, to prove a cancelled password sends nothing.
        int orders = count("/v1/wm/trade/orders");
        SingleFundPurchaseActivity buy = openPurchase("F002", "10000");
        Intent bridgeIntent = askPassword(buy);
        TradeBridgeActivity bridge = Robolectric.buildActivity(TradeBridgeActivity.class, bridgeIntent).setup().get();
        // A wrong password brings up a dialog telling the tries left.
        typePassword(bridge, "111111");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog retry = ShadowDialog.getLatestDialog();
        // The first wrong try leaves four tries, and the message shows that number.
        assertEquals(bridge.getString(R.string.login_wrong_pwd, 4), ((TextView) retry.findViewById(R.id.tv_hint)).getText().toString());
        retry.findViewById(R.id.tv_right_btn).performClick();
        idle();
        // Retrying brings back the password fragment tagged "trade_password", its title carrying
        // the same tries-left message.
        DialogFragment again = (DialogFragment) bridge.getSupportFragmentManager().findFragmentByTag("trade_password");
        assertEquals(bridge.getString(R.string.login_wrong_pwd, 4), ((TextView) again.getView().findViewById(R.id.tv_title)).getText().toString());
        // Closing the password dialog ends the bridge with RESULT_CANCELED, which the form
        // receives below.
        again.getView().findViewById(R.id.iv_close).performClick();
        idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bridge).getResultCode());
        shadowOf(buy).receiveResult(bridgeIntent, shadowOf(bridge).getResultCode(), shadowOf(bridge).getResultIntent());
        idle();
        assertFalse(buy.isFinishing());
        assertEquals(orders, count("/v1/wm/trade/orders"));
        // A fresh pay with the right password after the cancel books exactly one order.
        payWithPassword(buy, askPassword(buy), "123456");
        assertEquals(orders + 1, count("/v1/wm/trade/orders"));
    }

    /** The cash screen's money in and out and the exchange open their pages from the server's config. */
    @Test
    public void cashPagesMoveMoney() throws Exception {
        // Set on success and on error alike, so the wait ends either way; the flag is atomic
        // because the callback may run on another thread.
        java.util.concurrent.atomic.AtomicBoolean loaded = new java.util.concurrent.atomic.AtomicBoolean();
        com.zenbedex.wm.core.session.ServerConfigLoader.loadServerConfig().subscribe(ok -> loaded.set(true), error -> loaded.set(true));
        waitFor(loaded::get);
        MyCashActivity cash = Robolectric.buildActivity(MyCashActivity.class,
                MyCashActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        idle();
        cash.findViewById(R.id.tv_deposit).performClick();
        cash.findViewById(R.id.tv_withdraw).performClick();
        // Robolectric's getNextStartedActivity takes the most recently started intent first, so
        // the pages come back in reverse of the taps: the toolbar hint's page is checked first,
        // then withdrawal's, then deposit's.
        cash.findViewById(R.id.tv_toolbar_hint).performClick();
        for (String page : new String[]{"/h5/fx", "/h5/money-out", "/h5/money-in"}) {
            assertEquals(server.url() + page, shadowOf(cash).getNextStartedActivity().getStringExtra("web.url"));
        }
    }

    /** A trade password locked by wrong tries: the screen says so and offers the service line; the order is not sent. */
    @Test
    public void lockedTradePassword() throws Exception {
        // Its own server, so the locked trade password does not carry over to the shared server's
        // later tests.
        BackendServer locked = TestApp.startServer();
        try {
            ApiClient.reloadAll();
            TestApp.logInDemo();
            SingleFundPurchaseActivity buy = openPurchase("F002", "10000");
            Intent bridgeIntent = askPassword(buy);
            TradeBridgeActivity bridge = Robolectric.buildActivity(TradeBridgeActivity.class, bridgeIntent).setup().get();
            // Four wrong tries show 4, 3, 2 and 1 tries left; a fifth wrong try locks the
            // password, and left holds a fixed copy of the count for the lambda.
            for (int tries = 4; tries > 0; tries--) {
                typePassword(bridge, "111111");
                int left = tries;
                waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(bridge.getString(R.string.login_wrong_pwd, left)));
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();
            }
            typePassword(bridge, "111111");
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(String.format(bridge.getString(R.string.password_trade_locked_tips),
                            AppConfig.getInstance().getTelConfig().getServiceTel())));
            // Closing the locked dialog ends the bridge cancelled and closes it; no order is sent.
            ShadowDialog.getLatestDialog().findViewById(R.id.ib_close).performClick();
            idle();
            assertEquals(Activity.RESULT_CANCELED, shadowOf(bridge).getResultCode());
            assertTrue(bridge.isFinishing());
        } finally {
            // Stops the test's server and restores the shared server's address and clients.
            TestApp.stopServer(locked);
            System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
            ApiClient.reloadAll();
        }
    }

    /** The redemption form holds what is over the holding; the server's check refuses what is under the least redemption or leaves too little held. */
    @Test
    public void redeemChecks() throws Exception {
        TradeRedeemActivity redeem = openRedeem("F002");
        View form = shownForm(redeem);
        TextView tip = form.findViewById(R.id.tv_redeem_tip);
        EditText value = form.findViewById(R.id.et_redeem_value);
        // An amount far over the holding is refused on the form itself.
        value.setText("99999999");
        idle();
        form.findViewById(R.id.tv_action).performClick();
        idle();
        assertEquals(redeem.getString(R.string.trade_redeem_over_holding), tip.getText().toString());
        // 1,000 is under the least redemption of 5,000, so the server's check returns its tip and
        // the button stays on.
        value.setText("1000");
        idle();
        form.findViewById(R.id.tv_action).performClick();
        waitFor(() -> tip.getVisibility() == View.VISIBLE);
        assertTrue(tip.getText().toString(), tip.getText().toString().startsWith("赎回金额低于最低赎回金额 5000"));
        assertTrue(form.findViewById(R.id.tv_action).isEnabled());
        // Asks for the holding less 5,000, leaving 5,000 held, which the server refuses as too
        // little remaining; Locale.ROOT keeps a dot as the decimal point.
        value.setText(String.format(Locale.ROOT, "%.2f", redeem.onNextClicked().getHoldingAmount() - 5000));
        idle();
        form.findViewById(R.id.tv_action).performClick();
        waitFor(() -> tip.getVisibility() == View.VISIBLE);
        assertEquals("剩余持仓低于最低持有金额，请全部赎回", tip.getText().toString());
        // Neither check started the trade password screen.
        assertEquals(null, shadowOf(redeem).getNextStartedActivity());
    }

    /** Redeeming all the units: a closed password dialog gives the button back; then the holding is sold whole. */
    @Test
    public void redeemAllUnits() throws Exception {
        TradeRedeemActivity redeem = openRedeem("F004");
        ViewPager pager = redeem.findViewById(R.id.view_pager);
        // Switches the form's pager to its second page before redeeming all.
        pager.setCurrentItem(1);
        idle();
        View form = shownForm(redeem);
        form.findViewById(R.id.tv_redeem_all).performClick();
        idle();
        View action = form.findViewById(R.id.tv_action);
        action.performClick();
        // The bridge starts once the server's check is back; while it is open the action button
        // stays off.
        Intent bridgeIntent = waitForBridge(redeem);
        assertFalse(action.isEnabled());
        TradeBridgeActivity bridge = Robolectric.buildActivity(TradeBridgeActivity.class, bridgeIntent).setup().get();
        idle();
        ((DialogFragment) bridge.getSupportFragmentManager().findFragmentByTag("trade_password")).getView().findViewById(R.id.iv_close).performClick();
        idle();
        shadowOf(redeem).receiveResult(bridgeIntent, shadowOf(bridge).getResultCode(), shadowOf(bridge).getResultIntent());
        idle();
        assertTrue(action.isEnabled());
        action.performClick();
        payWithPassword(redeem, waitForBridge(redeem), "123456");
        waitFor(() -> TestApp.shownFragment(redeem) instanceof com.zenbedex.wm.controller.trade.fragment.TradeRedeemSuccessFragment);
        // F004 is gone from the portfolio's holdings once the whole holding is sold.
        assertFalse(get("/v1/wm/portfolios/P10001/holdings").contains("F004"));
    }

    /** The cash screen lists the balance of each currency; the records show transfers and exchanges. */
    @Test
    public void cashAndItsRecords() throws Exception {
        MyCashActivity cash = Robolectric.buildActivity(MyCashActivity.class,
                MyCashActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The list is filled when USD appears; HKD is then checked against the server's balance
        // with two decimals.
        waitFor(() -> texts(cash.findViewById(R.id.container)).contains("USD"));
        String shown = texts(cash.findViewById(R.id.container));
        assertTrue(shown, shown.contains("HKD\n" + String.format(Locale.ROOT, "%.2f", cash("HKD"))));
        // The subtitle opens the cash records.
        cash.findViewById(R.id.tv_toolbar_subtitle).performClick();
        Intent records = shadowOf(cash).getNextStartedActivity();
        CashRecordActivity list = Robolectric.buildActivity(CashRecordActivity.class, records).setup().get();
        ViewPager pager = list.findViewById(R.id.view_pager);
        // The money history paths read their total from "count" rather than "total".
        int transfers = count("/v1/users/10001/money/transfer/history/wm"), exchanges = count("/v1/users/10001/money/fx/history/wm");
        waitFor(() -> rowsOf(list) > 1);
        // The records list counts one footer row besides the transfers.
        assertEquals("the transfers and the footer", transfers + 1, rowsOf(list));
        // The pager's fourth page lists the exchanges, also with a footer row.
        pager.setCurrentItem(3);
        waitFor(() -> rowsOf(list) == exchanges + 1);
    }

    /** The trade records list the account's orders; the records of one holding come from its page. */
    @Test
    public void tradeRecords() throws Exception {
        TradeRecordActivity records = Robolectric.buildActivity(TradeRecordActivity.class,
                TradeRecordActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The order total and the sales total, the latter from the same path filtered with
        // ordertype=Sell.
        int orders = count("/v1/wm/trade/orders"), sales = count("/v1/wm/trade/orders?ordertype=Sell");
        waitFor(() -> rowsOf(records) > 1);
        assertEquals("the orders and the footer", orders + 1, rowsOf(records));
        ((ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The third page lists only sales, plus the footer.
        waitFor(() -> rowsOf(records) == sales + 1);

        HoldingDetailActivity detail = Robolectric.buildActivity(HoldingDetailActivity.class,
                HoldingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "F002")).setup().get();
        // The records row on the holding page shows the formatted count, with the orders total as
        // its argument.
        String counted = detail.getString(R.string.holding_detail_records_count, String.valueOf(orders));
        RecyclerView rows = recyclerOf(detail);
        // Scrolls to the last item on each poll, so the records row near the bottom gets laid out
        // and its text can match.
        waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return texts(rows).contains(counted);
        });
        // Taps the row whose text begins with the count, which opens the fund's own records.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).startsWith(counted)) {
                rows.getChildAt(i).performClick();
            }
        }
        ItemTradeRecordActivity fundRecords = Robolectric.buildActivity(ItemTradeRecordActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Counts F002 orders in the raw JSON by splitting on its product id: two matches give
        // three pieces, so 3 − 1 = 2; limit −1 keeps a trailing empty piece so a match at the end
        // counts.
        int fundOrders = get("/v1/wm/trade/orders").split("\"productid\":\"F002\"", -1).length - 1;
        assertTrue(fundOrders > 0);
        waitFor(() -> rowsOf(fundRecords) == fundOrders + 1);
    }

    /** A fund whose orders all lie beyond the first page of the account's orders still lists them. */
    @Test
    public void fundRecordsBeyondTheFirstPageShow() throws Exception {
        // Copies the seed and appends twenty F001 purchases, which push F002's orders off the
        // first page of the account's orders.
        com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(
                java.nio.file.Files.readString(java.nio.file.Paths.get("stubs/server/seed.json"))).getAsJsonObject();
        com.google.gson.JsonArray events = seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("events");
        for (int i = 0; i < 20; i++) { // newer orders of another fund fill the first page
            events.add(com.google.gson.JsonParser.parseString("{\"date\": \"2026-04-01\", \"type\": \"purchase\", "
                    + "\"orders\": [{\"productid\": \"F001\", \"amount\": 500}]}"));
        }
        java.nio.file.Path file = java.nio.file.Files.createTempFile("orders-seed", ".json");
        // The temporary seed file is removed when the JVM exits.
        file.toFile().deleteOnExit();
        java.nio.file.Files.writeString(file, seed.toString());
        // Port 0 lets the system pick a free port; the clients are then pointed at this server.
        BackendServer other = new BackendServer(file).start(0);
        System.setProperty(AppDataStore.SERVER_PROPERTY, other.url());
        ApiClient.reloadAll();
        try {
            TestApp.logInDemo();
            // Sets the static hand-over field as the holding page would, since the fund records
            // screen is built without an intent.
            ItemTradeRecordActivity.tradeInfo = com.zenbedex.wm.wrapper.util.JsonUtils.fromJson(
                    "{\"productid\": \"F002\", \"name\": \"F002\"}", com.zenbedex.wm.api.model3.Holding.class);
            ItemTradeRecordActivity fundRecords = Robolectric.buildActivity(ItemTradeRecordActivity.class).setup().get();
            waitFor(() -> rowsOf(fundRecords) == 2 + 1); // the seed's purchase and redemption of F002, and the footer
        } finally {
            System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
            ApiClient.reloadAll();
            // Restores the shared server's address and clients before stopping this one.
            other.stop();
        }
    }

    /** The holdings by currency, one holding's page, and the analysis. */
    @Test
    public void holdings() throws Exception {
        HoldingProductActivity products = Robolectric.buildActivity(HoldingProductActivity.class,
                HoldingProductActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> rowsOf(products) > 1);
        RecyclerView list = recyclerOf(products);
        String shown = texts(list);
        // The list shows at least one of the demo's funds.
        assertTrue(shown, shown.contains("Asia Growth Fund") || shown.contains("Global Equity Fund"));
        list.getChildAt(1).performClick();
        idle();
        Intent detailIntent = shadowOf(products).getNextStartedActivity();
        HoldingDetailActivity detail = Robolectric.buildActivity(HoldingDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> rowsOf(detail) > 5);
        // The holdings list hands the tapped holding over through the static field, whose name the
        // detail page shows.
        assertTrue(texts(recyclerOf(detail)).contains(HoldingDetailActivity.fundInfo.getName()));
        HoldingAnalyzeActivity analyze = Robolectric.buildActivity(HoldingAnalyzeActivity.class,
                HoldingAnalyzeActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        waitFor(() -> recyclerOf(analyze) != null && rowsOf(analyze) > 0);
        // Each asset class in the portfolio must appear on the analysis screen with its name and
        // held weight.
        for (com.google.gson.JsonElement held : data("/v1/wm/portfolios/P10001").getAsJsonArray("assetclass")) {
            String name = held.getAsJsonObject().get("name").getAsString(), weight = held.getAsJsonObject().get("weight").getAsString();
            // The second format argument is left empty and the last character cut, so only the
            // name and the held weight have to match.
            String row = name + "\n" + analyze.getString(R.string.holding_analyze_weights, weight, "");
            // each class held, held against the model; the comparison and the performance load apart
            waitFor(() -> texts(recyclerOf(analyze)).contains(row.substring(0, row.length() - 1)));
        }
    }

    /** A holding's page made again by the system (e.g. on rotation) still shows the holding. */
    @Test
    public void holdingPageSurvivesRecreation() throws Exception {
        org.robolectric.android.controller.ActivityController<HoldingDetailActivity> detail = Robolectric.buildActivity(
                HoldingDetailActivity.class, HoldingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "F002")).setup();
        waitFor(() -> rowsOf(detail.get()) > 5);
        // ActivityController destroys and rebuilds the activity; the rows coming back again show
        // the holding survives.
        detail.recreate();
        waitFor(() -> rowsOf(detail.get()) > 5);
    }

    /** A holding's redeem button, the form by amount, the trade password; the server sells the units. */
    @Test
    public void redeem() throws Exception {
        // Cash taken before redeeming; it is expected to rise by the 6,000 redeemed, within one
        // unit.
        double cashBefore = cash("HKD");
        TradeRedeemActivity redeem = openRedeem("F002");
        android.view.View form = shownForm(redeem);
        ((EditText) form.findViewById(R.id.et_redeem_value)).setText("6000");
        idle();
        form.findViewById(R.id.tv_action).performClick();
        Intent bridgeIntent = waitForBridge(redeem);
        payWithPassword(redeem, bridgeIntent, "123456");
        waitFor(() -> TestApp.shownFragment(redeem) instanceof com.zenbedex.wm.controller.trade.fragment.TradeRedeemSuccessFragment);
        assertEquals(cashBefore + 6000, cash("HKD"), 1);
    }

    /** The success page stays when the screen is made anew (e.g. turned): the form does not come back to be sent again. */
    @Test
    public void redeemSuccessStaysWhenRecreated() throws Exception {
        // Built through a controller from the form's intent, so the same screen can be recreated
        // later.
        org.robolectric.android.controller.ActivityController<TradeRedeemActivity> screen =
                Robolectric.buildActivity(TradeRedeemActivity.class, openRedeem("F002").getIntent()).setup();
        idle();
        View form = shownForm(screen.get());
        ((EditText) form.findViewById(R.id.et_redeem_value)).setText("6000");
        idle();
        form.findViewById(R.id.tv_action).performClick();
        payWithPassword(screen.get(), waitForBridge(screen.get()), "123456");
        waitFor(() -> TestApp.shownFragment(screen.get()) instanceof com.zenbedex.wm.controller.trade.fragment.TradeRedeemSuccessFragment);
        // After the rebuild the success fragment is still shown, not the form.
        screen.recreate();
        idle();
        assertTrue(TestApp.shownFragment(screen.get()) instanceof com.zenbedex.wm.controller.trade.fragment.TradeRedeemSuccessFragment);
    }

    /** The purchase form of a fund as the fund pages open it, loaded, with the amount typed. */
    static SingleFundPurchaseActivity openPurchase(String productId, String amount) throws Exception {
        // Builds the intent the fund pages use, with an AmountDetail for a purchase of the
        // product.
        SingleFundPurchaseActivity buy = Robolectric.buildActivity(SingleFundPurchaseActivity.class,
                SingleFundPurchaseActivity.createIntent(RuntimeEnvironment.getApplication(),
                        new AmountDetail(productId, AmountDetail.TradeType.Purchase))).setup().get();
        RecyclerView rows = buy.findViewById(R.id.recycler_view);
        // The typed amount is checked against the loaded fund's minimum and the cash, so the rows
        // must have loaded before typing.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        ((EditText) buy.findViewById(R.id.etv_trade_money)).setText(amount);
        idle();
        return buy;
    }

    /** The redemption form of a holding, opened by its page's redeem button. */
    static TradeRedeemActivity openRedeem(String productId) throws Exception {
        // Finds the product's holding over HTTP and puts it in the static field the holding page
        // reads; if none matches, the field stays as it was.
        com.zenbedex.wm.api.model3.HoldingsResponse held = com.zenbedex.wm.wrapper.util.JsonUtils.fromJson(
                get("/v1/wm/portfolios/P10001/holdings"), com.zenbedex.wm.api.model3.HoldingsResponse.class);
        for (com.zenbedex.wm.api.model3.Holding holding : held.getData().getHoldingList()) {
            if (productId.equals(holding.getProductId())) {
                HoldingDetailActivity.fundInfo = holding; // as the holdings list hands it on
            }
        }
        HoldingDetailActivity detail = Robolectric.buildActivity(HoldingDetailActivity.class,
                HoldingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), productId)).setup().get();
        // More than five rows means the holding page has loaded, and the redeem button is then on.
        waitFor(() -> rowsOf(detail) > 5);
        assertTrue(detail.findViewById(R.id.tv_redeem).isEnabled());
        detail.findViewById(R.id.tv_redeem).performClick();
        idle();
        TradeRedeemActivity redeem = Robolectric.buildActivity(TradeRedeemActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle();
        return redeem;
    }

    /** Pay, the agreement accepted: the trade password screen the form starts. */
    static Intent askPassword(SingleFundPurchaseActivity buy) throws Exception {
        Thread.sleep(1000); // the pay button takes one tap a second
        buy.findViewById(R.id.btn_pay).performClick();
        idle();
        // The agreement dialog is accepted only when the latest dialog is the agreement, marked by
        // its detail hint; otherwise the pay tap goes straight to the password.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing() && agreement.findViewById(R.id.tv_hint_detail) != null) {
            agreement.findViewById(R.id.tv_right_btn).performClick();
            idle();
        }
        // The form starts the bridge for a result, so its intent is taken from the for-result
        // queue.
        return shadowOf(buy).getNextStartedActivityForResult().intent;
    }

    /**
     * Idles first so the password fragment is attached, types into the grid's first child, and
     * lets 100 ms of main-looper time run so the input is handled.
     */
    static void typePassword(TradeBridgeActivity bridge, String password) {
        idle();
        DialogFragment dialog = (DialogFragment) bridge.getSupportFragmentManager().findFragmentByTag("trade_password");
        ((EditText) ((ViewGroup) dialog.getView().findViewById(R.id.grid_pwd_view)).getChildAt(0)).setText(password);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The trade password screen the form started: the password typed, its answer handed back to the form. */
    static void payWithPassword(Activity form, Intent bridgeIntent, String password) throws Exception {
        // Waits until the bridge finishes, then hands its result code and intent back to the form
        // and lets the form act on them.
        TradeBridgeActivity bridge = Robolectric.buildActivity(TradeBridgeActivity.class, bridgeIntent).setup().get();
        typePassword(bridge, password);
        waitFor(bridge::isFinishing);
        shadowOf(form).receiveResult(bridgeIntent, shadowOf(bridge).getResultCode(), shadowOf(bridge).getResultIntent());
        idle();
    }

    /** The trade password screen the form starts once the server's check is back. */
    static Intent waitForBridge(Activity activity) throws Exception {
        // Polls the started intents and returns only when the popped one is the bridge; any other
        // intent it pops is dropped.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(TradeBridgeActivity.class.getName()));
        return started[0];
    }

    /**
     * Asks the pager's adapter for the current page's fragment and returns its view.
     */
    static View shownForm(TradeRedeemActivity redeem) {
        ViewPager pager = redeem.findViewById(R.id.view_pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /**
     * Searches the current pager page's view when the screen has a pager with pages, the content
     * view otherwise, and returns the first RecyclerView found, or null when there is no view.
     */
    static RecyclerView recyclerOf(Activity activity) {
        View root = activity.findViewById(android.R.id.content);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        if (pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
            root = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        }
        return root == null ? null : find(root, RecyclerView.class);
    }

    /**
     * Returns −1 while the list or its adapter is missing, so waits for more than one row, or for
     * a given count, keep polling.
     */
    static int rowsOf(Activity activity) {
        RecyclerView list = recyclerOf(activity);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Depth-first search that returns the first view of the type, the given view itself included,
     * or null.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of every text view under the view, one a line. */
    static String texts(View view) {
        // Buttons, edit texts and checkboxes are text views too, so their text is included as
        // well.
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static String get(String path) throws Exception {
        // A direct call to the shared server with the current session key as its cookie, so it
        // answers for the logged-in user only.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("Cookie", "session=" + AppDataStore.getInstance().getSessionKey());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static com.google.gson.JsonObject data(String path) throws Exception {
        return com.google.gson.JsonParser.parseString(get(path)).getAsJsonObject().getAsJsonObject("data");
    }

    private static int count(String path) throws Exception {
        // Paths containing "money" carry their total in "count", all others in "total".
        return com.google.gson.JsonParser.parseString(get(path)).getAsJsonObject().getAsJsonObject("data").get(path.contains("money") ? "count" : "total").getAsInt();
    }

    private static double cash(String currency) throws Exception {
        // Returns the balance for trading of the given currency, or 0 when the account has no such
        // currency.
        com.google.gson.JsonArray all = com.google.gson.JsonParser.parseString(get("/v1/wm/portfolios/P10001/cashbalances"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("cashbalances");
        for (com.google.gson.JsonElement e : all) {
            if (currency.equals(e.getAsJsonObject().get("currency").getAsString())) {
                return e.getAsJsonObject().get("balancefortrading").getAsDouble();
            }
        }
        return 0;
    }
}
