/*
 * Loads and keeps a user's cash balances and opens the deposit, exchange and withdraw web pages.
 * loadBalanceFor sends a request, and BalanceListMapper hands the reply to parseResponse, which
 * replaces balanceList and recomputes balance. hasBalance, canExchange and findBalance then answer
 * from the last loaded reply; before any load they give false, false and null. The static
 * fetchBalanceList methods send the same request but map it through ToBalanceListMapper and
 * parseCashBalance, leaving every instance untouched. The exchange and withdraw navigations also
 * register a JockeyBridgeActivity host callback that later subscribes the activity to
 * PasswordStatusHandler.observeStatus.
 */
package com.zenbedex.wm.controller.trade.fee;

import android.content.Context;

import b.a.s;
import b.a.w;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.api.client.account.session.AccountSession;
import com.zenbedex.wm.api.model3.CashBalance;
import com.zenbedex.wm.api.model3.QueryParams;
import com.zenbedex.wm.portfolio.trade.model.CashBalanceResponse;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.account.core.PasswordStatusHandler;
import com.zenbedex.wm.controller.bridge.JockeyBridgeActivity;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.net.request.ApiRequest;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.logging.LogReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BalanceService {
    /**
     * Sum of tradingValue over balanceList; it is rebuilt by parseResponse and reset to 0 on a
     * logged-out load.
     */
    private double balance;
    /**
     * Null until the first load; each load then builds a fresh list, so a list obtained earlier
     * keeps its old entries.
     */
    private List<CashBalance> balanceList;
    /**
     * Replaced on every loadBalanceFor call, so loadBalance repeats the last uin used.
     */
    private String uin;

    static {
        fixHelper.fixfunc(new int[]{1822, 1823, 1824, 1825, 1826, 1827, 1828, 1829, 1830, 1831, 1832});
    }

    public BalanceService(String uin) {
        super();
        this.uin = uin;
    }

    /**
     * Gives the reply's cash list only on a success code with data and a non-null list; a null
     * list or any other reply gives a new empty list instead. Every case logs the code.
     */
    private static w parseCashBalance(CashBalanceResponse response) throws Exception {
        s result;
        if (StringUtil.isSuccessCode(response.getCode()) && response.getData() != null) {
            List list = response.getData().getCashList();
            if (list == null) {
                LogReporter.info("Cash Balance List response success. code=" + response.getCode() + " cashSize=0");
                result = s.a(new ArrayList());
            } else {
                LogReporter.info("Cash Balance List response success. code=" + response.getCode() + " cashSize="
                        + list.size());
                result = s.a(list);
            }
        } else {
            LogReporter.info("Cash Balance List response success. code=" + response.getCode());
            result = s.a(new ArrayList());
        }
        return result;
    }

    /**
     * Keeps the balances of the reply (none for a failed one) and their trading total, and answers
     * whether there is any cash to trade with.
     */
    private w parseResponse(CashBalanceResponse response) throws Exception {
        // Cleared first so that a failed reply leaves no balances from an earlier load.
        balanceList = new ArrayList<>();
        balance = 0;
        if (StringUtil.isSuccessCode(response.getCode()) && response.getData() != null
                && response.getData().getCashList() != null) {
            balanceList.addAll(response.getData().getCashList());
        }
        // Example: trading values 100 and 50.5 give a balance of 150.5, so hasBalance is true;
        // values 100 and -100 sum to 0, so it is false.
        for (CashBalance cash : balanceList) {
            balance += tradingValue(cash);
        }
        return s.a(hasBalance());
    }

    /**
     * Shared by the total and by canExchange, so both read the same figure from each entry.
     */
    private static double tradingValue(CashBalance cash) {
        return NumberUtil.parseDoubleOrDefault(cash.getBalanceForTrading(), 0);
    }

    private static void notifyCashChanged(WeakReference reference) {
        // The activity is held weakly; once it is gone get returns null and nothing is subscribed.
        JockeyBridgeActivity activity = (JockeyBridgeActivity) reference.get();
        if (activity != null) {
            activity.subscribeAll(PasswordStatusHandler.observeStatus(activity, 3));
        }
    }

    /**
     * Whether cash of some currency could be exchanged to pay the amount: the deposit pages are on
     * and one balance holds at least that much for trading.
     */
    public boolean canExchange(Context context, double amount) {
        if (!isCashEnabled() || balanceList == null) {
            return false;
        }
        for (CashBalance cash : balanceList) {
            // Each balance is tested alone, not the total: with 30 and 40 in two currencies, an
            // amount of 50 gives false even though the sum is 70.
            if (tradingValue(cash) >= amount) {
                return true;
            }
        }
        return false;
    }

    /**
     * The balance in the currency, or null when there is none (or nothing is loaded yet).
     */
    public CashBalance findBalance(String currency) {
        if (balanceList != null) {
            for (CashBalance cash : balanceList) {
                // Entries without a currency are skipped, and matching ignores case, so "usd"
                // finds "USD". The first match wins, and a null currency finds nothing.
                if (cash.getCurrency() != null && cash.getCurrency().equalsIgnoreCase(currency)) {
                    return cash;
                }
            }
        }
        return null;
    }

    public static s<List<CashBalance>> fetchBalanceList() {
        // Logged out, no request is sent; an empty list goes to s.a instead.
        return !AccountSession.getInstance().isLoggedIn()
                ? s.a(new ArrayList())
                : fetchBalanceList(AccountSession.getInstance().getUin());
    }

    public static s<List<CashBalance>> fetchBalanceList(String uin) {
        // The same request as loadBalanceFor, but mapped by the shared ToBalanceListMapper, so the
        // reply becomes a list and no BalanceService fields change.
        return ApiRequest.request("0", new QueryParams().put("uin", uin).build()).a(ToBalanceListMapper.getInstance());
    }

    public boolean hasBalance() {
        // Strictly above zero: a total of exactly 0, or a negative one, counts as no cash.
        return balance > 0;
    }

    private static void notifyWithdrawChanged(WeakReference reference) {
        // Reached from WithdrawNotifyCallback through access$2900; a collected activity is
        // skipped.
        JockeyBridgeActivity activity = (JockeyBridgeActivity) reference.get();
        if (activity != null) {
            activity.subscribeAll(PasswordStatusHandler.observeStatus(activity, 3));
        }
    }

    private static void openCashEntryAlt(Context context) {
        navToCashPage(context);
    }

    /**
     * Opens the deposit URL from AppDataStore; unlike the exchange and withdraw pages, it
     * registers no host callback.
     */
    public static void navToCashPage(Context context) {
        LogFacade.info("\u8fdb\u5165\u5165\u91d1\u9875\u9762");
        String url = AppDataStore.getInstance().getDepositUrl();
        Navigator.INSTANCE.naviToH5(context, url);
    }

    private void openCashPage(Context context) {
        navToCashPage(context);
    }

    /**
     * openCashEntryAlt, openCashPage and openCashEntry all lead to navToCashPage; the first and
     * last are reached through access$3000 and access$3100.
     */
    private static void openCashEntry(Context context) {
        navToCashPage(context);
    }

    private static void openExchangeEntry(Context context) {
        navToExchangePage(context);
    }

    private void openWithdrawPage(Context context) {
        navToWithdrawPage(context);
    }

    /**
     * The deposit pages are configured.
     */
    public boolean isCashEnabled() {
        return StringUtil.isNotBlank(AppDataStore.getInstance().getDepositUrl());
    }

    public boolean isLoggedIn() {
        return AccountSession.getInstance().isLoggedIn();
    }

    public s<Boolean> loadBalance() {
        // Reloads for the stored uin, which the constructor or the last loadBalanceFor call set.
        return loadBalanceFor(uin);
    }

    /**
     * Loads the balances of the uin; true when there is cash to trade with. Nothing is asked while
     * logged out: there is none.
     */
    public s<Boolean> loadBalanceFor(String uin) {
        // The uin is stored before the login check, so even a logged-out call changes what
        // loadBalance uses next.
        this.uin = uin;
        if (!isLoggedIn()) {
            // Clearing here makes hasBalance, canExchange and findBalance answer false, false and
            // null while logged out.
            balanceList = new ArrayList<>();
            balance = 0;
            return s.a(false);
        }
        // The fields are not updated by this line; parseResponse on this instance updates them
        // when BalanceListMapper maps the reply.
        return ApiRequest.request("0", new QueryParams().put("uin", uin).build()).a(BalanceListMapper.create(this));
    }

    public static void navToExchangePage(Context context) {
        LogFacade.info("\u8fdb\u5165\u6362\u6c47\u9875\u9762");
        String url = AppDataStore.getInstance().getExchangeUrl();
        Navigator.INSTANCE.naviToH5(context, url);
        // WithdrawNotifyCallback is registered after the page opens; its onHostReady leads to
        // notifyWithdrawChanged.
        JockeyBridgeActivity.setHostCallback(WithdrawNotifyCallback.getInstance());
    }

    public static void navToWithdrawPage(Context context) {
        LogFacade.info("\u8fdb\u5165\u51fa\u91d1\u9875\u9762");
        String url = AppDataStore.getInstance().getWithdrawUrl();
        Navigator.INSTANCE.naviToH5(context, url);
        // CashNotifyCallback is registered after the page opens; its onHostReady leads to
        // notifyCashChanged.
        JockeyBridgeActivity.setHostCallback(CashNotifyCallback.getInstance());
    }

    // Entry points used by the callback and mapper classes of this package.
    static w access$2600(CashBalanceResponse response) {
        // Any throwable from parsing, checked ones included, is rethrown unchanged, so the
        // mapper's apply needs no throws clause.
        try {
            return parseCashBalance(response);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static w access$2700(BalanceService service, CashBalanceResponse response) {
        try {
            return service.parseResponse(response);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static void access$2800(WeakReference reference) {
        notifyCashChanged(reference);
    }

    static void access$2900(WeakReference reference) {
        notifyWithdrawChanged(reference);
    }

    static void access$3000(Context context) {
        openCashEntryAlt(context);
    }

    static void access$3100(Context context) {
        openCashEntry(context);
    }

    static void access$3200(Context context) {
        openExchangeEntry(context);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
