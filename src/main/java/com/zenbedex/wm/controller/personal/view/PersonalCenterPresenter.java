/*
 * Builds the personal center's row list and carries out what its rows do. buildItems reads the
 * UserProfile singleton and always adds a header row. While logged in it also adds seven menu
 * entries, an about row, an update-check row and a logout buttons row. It then keeps the first and
 * last rows and asks the activity to redraw. Each row carries an Action, either a method reference
 * on this presenter or a task in this package that calls back through a static access method.
 * Pages open for a result with REQUEST_PAGE, and logout clears the user data and reloads the menu.
 */
package com.zenbedex.wm.controller.personal.view;

import com.ali.fixHelper;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.account.api.AccountApi2;
import java.util.ArrayList;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.questionnaire.rule.model.ValueRule;
import com.zenbedex.wm.questionnaire.rule.model.NamedValueRule;
import com.zenbedex.wm.questionnaire.rule.model.ActionRule;
import com.zenbedex.wm.core.session.UpgradeManager;
import com.zenbedex.wm.controller.personal.PersonalProfileActivity;
import com.zenbedex.wm.controller.personal.CommunicationSettingActivity;
import com.zenbedex.wm.controller.personal.AppSettingActivity;
import com.zenbedex.wm.controller.personal.AppFeedbackActivity;
import com.zenbedex.wm.controller.personal.AppAboutActivity;
import com.zenbedex.wm.controller.personal.AccountSecurityActivity;
import com.zenbedex.wm.controller.main.activity.mine.TradeRecordActivity;
import com.zenbedex.wm.controller.main.activity.mine.MyCashActivity;
import com.zenbedex.wm.controller.feature.favorite.FundFavoriteActivity;
import com.zenbedex.wm.b.bean.WrappedItem;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.R;
import com.zenbedex.base.callback.Action;
import android.text.TextUtils;
import android.content.Intent;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import com.zenbedex.wm.controller.personal.PersonalCenterActivity;

import java.util.List;

public class PersonalCenterPresenter {

    /**
     * Every page launch, string lookup, loading indicator and subscription goes through this
     * activity, fixed at construction.
     */
    private PersonalCenterActivity activity;
    /**
     * Last row of the most recent list: the buttons row while logged in, the header itself
     * otherwise, or null for an empty list.
     */
    private ErrorResponse secondSection;
    /**
     * First row of the most recent list, the header, or null for an empty list.
     */
    private ErrorResponse firstSection;

    /**
     * The types of the rows, and the request code of the pages the menu opens.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ENTRY = 2;
    public static final int TYPE_CACHE = 3;
    public static final int TYPE_BUTTONS = 4;
    public static final int REQUEST_PAGE = 301;

    /**
     * Entry titles in the order of the targets in loadList: index i labels the entry whose action
     * is targets[i]. For example, index 3 (the address title) pairs with OpenAddressTask, which
     * opens CommunicationSettingActivity. Both arrays hold seven items.
     */
    private static final int[] TITLES = {R.string.personal_trade_records, R.string.personal_my_cash, R.string.personal_favorites,
            R.string.personal_address_title, R.string.personal_account_security_title, R.string.personal_feedback_title,
            R.string.personal_setting_title};

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{1909, 1910, 1911, 1912, 1913, 1914, 1915, 1916, 1917, 1918, 1919, 1920, 1921, 1922,
                1923});
    }

    public PersonalCenterPresenter(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * The rows of the personal center, for the user's session (item; null when it could not be
     * read): the full menu while logged in.
     */
    public List<ErrorResponse> buildItems(FeedbackItem item) {
        // Login state alone decides the rows; item only reaches the log line in showList.
        List<ErrorResponse> items = loadList(UserProfile.getInstance().isLoggedIn());
        showList(items, item != null);
        return items;
    }

    private void loadProfile() {
        openPage(PersonalProfileActivity.class);
    }

    private void loadSettings() {
        openPage(AppSettingActivity.class);
    }

    private void loadHistory() {
        openPage(AppFeedbackActivity.class);
    }

    private void openPage(Class<?> cls) {
        // All menu pages share request code 301, so the request code alone cannot tell which page
        // returned.
        activity.startActivityForResult(new Intent(activity, cls), REQUEST_PAGE);
    }

    private void loadFavorites() {
        openPage(FundFavoriteActivity.class);
    }

    private void loadWallet() {
        openPage(MyCashActivity.class);
    }

    private void loadAddresses() {
        openPage(CommunicationSettingActivity.class);
    }

    private void loadCoupons() {
        openPage(AccountSecurityActivity.class);
    }

    private void loadOrders() {
        openPage(TradeRecordActivity.class);
    }

    /**
     * The title of the menu entry at the position.
     */
    private String getTitle(int position) {
        // Position is not checked: it must be 0 to 6, the indices of TITLES.
        return activity.getString(TITLES[position]);
    }

    private void refreshAll() {
        // Used after logout and by ReloadTask to have the activity reload its menu.
        activity.reloadMenu();
    }

    /**
     * Keeps the first row (the user) and the last (the buttons), and has the screen redraw; withList:
     * whether the session was read.
     */
    private void showList(List<ErrorResponse> listItems, boolean withList) {
        // A logged-out list holds only the header, so both fields then point at the same row.
        firstSection = listItems.isEmpty() ? null : listItems.get(0);
        secondSection = listItems.isEmpty() ? null : listItems.get(listItems.size() - 1);
        // The count is 11 while logged in (header, seven entries, two wrapped rows, buttons) and 1
        // otherwise.
        LogFacade.getLogger(0).verbose("personal center rows %s, session read %s", listItems.size(), withList);
        activity.redrawMenu();
    }

    /**
     * The user's row; with the list (logged in), the menu: trade records, cash, favourites, address,
     * account security, feedback, settings, about and the update check; then logout.
     */
    private List<ErrorResponse> loadList(boolean withList) {
        List<ErrorResponse> items = new ArrayList<>();
        UserProfile profile = UserProfile.getInstance();
        // TextUtils.isEmpty covers both null and empty, so a missing nickname falls back to the
        // account.
        String nickName = TextUtils.isEmpty(profile.getNickName()) ? profile.getAccount() : profile.getNickName();
        // Header row: tapping it runs loadProfile, opening PersonalProfileActivity.
        items.add(new NamedValueRule(TYPE_HEADER).setLabel(nickName).setTitle(profile.getAccount()).setTarget(this::loadProfile));
        if (withList) {
            // Three targets are task objects and four are method references; each ends in openPage
            // with REQUEST_PAGE.
            Action[] targets = {OpenOrderTask.create(this), this::loadWallet, this::loadFavorites, OpenAddressTask.create(this),
                    this::loadCoupons, this::loadHistory, OpenSettingsTask.create(this)};
            for (int i = 0; i < targets.length; i++) {
                // Entry i takes TITLES[i], so reordering targets without reordering TITLES would
                // put titles on the wrong pages.
                items.add(new ValueRule(TYPE_ENTRY).setTitle(getTitle(i)).setTarget(targets[i]));
            }
            items.add(new WrappedItem(TYPE_CACHE, () -> openPage(AppAboutActivity.class)));
            // The row just added is last, so get(size - 1) labels it; CacheLoader shows this index
            // as the row title.
            items.get(items.size() - 1).setIndex(activity.getString(R.string.personal_about_title));
            items.add(new WrappedItem(TYPE_CACHE, CheckUpdateTask.create(this)));
            // Same pattern as the about row: the update-check row just added gets its title.
            items.get(items.size() - 1).setIndex(activity.getString(R.string.personal_check_update));
            // Buttons row titled logout, with LogoutTask set through setTarget and ExitTask
            // through setAction.
            items.add(new ActionRule(TYPE_BUTTONS, 0).setName(activity.getString(R.string.personal_logout))
                    .setTarget(LogoutTask.create(this)).setAction(ExitTask.create(this)));
        }
        return items;
    }

    /**
     * Checks for a newer version of the app.
     */
    private void checkUpdate() {
        // The upgrade stream is handed to the activity to subscribe, tying the check to the
        // activity's subscriptions.
        activity.subscribeAll(UpgradeManager.checkUpgrade(activity));
    }

    // Entry points for the tasks of this package.
    static void access$2600(PersonalCenterPresenter presenter) {
        // Used by CheckUpdateTask.
        presenter.checkUpdate();
    }

    static void access$2700(PersonalCenterPresenter presenter) {
        // Used by ExitTask: closes the screen.
        presenter.activity.finish();
    }

    static void access$2800(PersonalCenterPresenter presenter) {
        // Used by HideLoadingTask.
        presenter.activity.hideLoading();
    }

    static void access$2900(PersonalCenterPresenter presenter) {
        presenter.activity.redrawMenu();
    }

    static void access$3000(PersonalCenterPresenter presenter) {
        // Used by OpenAddressTask.
        presenter.loadAddresses();
    }

    static void access$3100(PersonalCenterPresenter presenter) {
        // Used by OpenOrderTask.
        presenter.loadOrders();
    }

    static void access$3200(PersonalCenterPresenter presenter) {
        // Used by OpenSettingsTask.
        presenter.loadSettings();
    }

    static void access$3300(PersonalCenterPresenter presenter) {
        // Used by ReloadTask.
        presenter.refreshAll();
    }

    static void access$3400(PersonalCenterPresenter presenter) {
        // Used by ShowLoadingTask.
        presenter.activity.showLoading();
    }

    /**
     * Logs out: the server ends the session, and this device forgets the user whatever it answers;
     * the screen then shows the logged-out menu.
     */
    private void logout() {
        // The indicator shows before the request; onLoggedOut hides it once an answer arrives.
        activity.showLoading();
        UserProfile profile = UserProfile.getInstance();
        // Account and session key are read here, before onLoggedOut clears the user data.
        activity.subscribeAll(AccountApi2.logout(profile.getAccount(), AppDataStore.getInstance().getSessionKey())
                .a(response -> onLoggedOut(), error -> onLoggedOut()));
    }

    private void onLoggedOut() {
        activity.hideLoading();
        // Cleared before refreshAll, so a reload that reads UserProfile sees the logged-out state.
        WMApplication.getInstance().clearUserData();
        refreshAll();
    }

    static void access$3500(PersonalCenterPresenter presenter) {
        // Used by LogoutTask.
        presenter.logout();
    }
}
