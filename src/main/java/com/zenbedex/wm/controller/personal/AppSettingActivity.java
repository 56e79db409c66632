/*
 * Runs the settings screen: a list with a push toggle, entries for language, account security, tax
 * region and cache clearing, and a version row, plus a logout button that appears only when the
 * user is logged in. Flipping the push toggle sets pushRule at once and then stores the choice and
 * starts or stops push off the main thread. A failure puts the toggle back to the stored
 * preference. Logout asks for confirmation and calls the server, and success and failure both end
 * in clearUserAndGoHome(). The access$ methods are static entry points to the private handlers.
 */
package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import java.util.List;
import java.util.ArrayList;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.questionnaire.rule.model.FlagRule;
import com.zenbedex.wm.core.push.PushRegistrar;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.config.Config;
import com.zenbedex.wm.controller.personal.list.setting.ToggleBinder;
import com.zenbedex.wm.controller.personal.list.setting.SettingBinder;
import com.zenbedex.wm.controller.personal.list.setting.CardSettingBinder;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.b.bean.ToggleItemBean;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.api.AccountApi2;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.base.util.FileUtils;
import com.umeng.message.PushAgent;
import com.jakewharton.rxbinding.view.RxView;
import b.a.s;
import android.support.v7.widget.LinearLayoutManager;
import android.content.Intent;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.account.request.EmptyDataResponse;
import com.zenbedex.wm.model.logic.common.DefaultSettingPresenter;

/**
 * 设置页
 */
public class AppSettingActivity extends BaseActivity {

    @BindView(R.id.rv_content_setting)
    RecyclerView mRecyclerView;
    @BindView(R.id.icon_logout)
    View mBtnLogout;
    /**
     * The list adapter. It is kept so onPushChoiceFailed can redraw the toggle after putting it
     * back.
     */
    private DefaultSettingPresenter presenter6;

    /**
     * The types of the rows, and the preference of the push choice.
     */
    static final int TYPE_TOGGLE = 1;
    static final int TYPE_ENTRY = 2;
    static final int TYPE_INFO = 3;
    /**
     * The stored push preference. It is read with a default of true, so push counts as on until
     * the user turns it off.
     */
    static final String KEY_PUSH = "notifyOpen";

    /**
     * The toggle row. It holds the current push choice, which onPushToggled sets and
     * savePushChoice reads.
     */
    private FlagRule pushRule;

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{14444, 14445, 14446, 14447, 14448, 14449, 14450, 14451, 14452, 14453, 14454, 14455,
                14456, 14457, 14458, 14459, 14460, 14461, 14462, 14463, 14464});
    }

    public AppSettingActivity() {
    }

    /**
     * Logout shows only while logged in.
     */
    private void updateLogoutVisibility() {
        mBtnLogout.setVisibility(UserProfile.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the push choice of the toggle and, when on, starts push (off: stops it); the choice is the answer.
     */
    private Boolean savePushChoice() throws Exception {
        boolean enabled = pushRule.isEnabled();
        // The preference is written before push is started or stopped.
        PreferenceUtil.putDefaultBoolean(KEY_PUSH, enabled);
        if (enabled) {
            PushRegistrar.init(getApplicationContext());
        } else {
            PushAgent.getInstance(getApplicationContext()).disable();
        }
        // The returned value is the same one that was written, so the message shown afterwards
        // matches the stored choice.
        return enabled;
    }

    /**
     * The toolbar's back.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * The server ended the session.
     */
    private void onLoggedOut(EmptyDataResponse emptyDataResponse) throws Exception {
        LogFacade.info("logout: " + emptyDataResponse.getCode());
        clearUserAndGoHome();
    }

    static void access$2600(AppSettingActivity activity) {
        activity.openLanguageSetting();
    }

    static void access$2700(AppSettingActivity activity, View view) {
        activity.onBackClick(view);
    }

    static void access$2800(AppSettingActivity activity, EmptyDataResponse emptyDataResponse) {
        try {
            activity.onLoggedOut(emptyDataResponse);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static entry to showPushChoice; checked exceptions keep their type through rethrow$.
     */
    static void access$2900(AppSettingActivity activity, Boolean pushEnabled) {
        try {
            activity.showPushChoice(pushEnabled);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3000(AppSettingActivity activity, Throwable t) {
        try {
            activity.onPushChoiceFailed(t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3100(AppSettingActivity activity, Void content) {
        activity.confirmLogout(content);
    }

    /**
     * The push choice is stored.
     */
    private void showPushChoice(Boolean pushEnabled) throws Exception {
        // Boolean.TRUE.equals treats a null result as off, so a null never causes an unboxing
        // failure here.
        showMessage(getString(Boolean.TRUE.equals(pushEnabled) ? R.string.personal_push_on : R.string.personal_push_off));
    }

    /**
     * Logout was tapped: asked to confirm.
     */
    private void confirmLogout(Void content) {
        // Only the right button gets a handler here, and it runs logout().
        new BottomListDialog(this, R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, R.string.personal_logout_confirm)
                .setText(R.id.tv_left_btn, R.string.text_cancel)
                .setText(R.id.tv_right_btn, R.string.personal_logout)
                .setOnClick(R.id.tv_right_btn, this::logout)
                .show();
    }

    /**
     * The push toggle was switched: the choice is stored away from the main thread.
     */
    private void onPushToggled(boolean enabled) {
        // The rule is updated before the background work starts, because savePushChoice reads the
        // choice from pushRule instead of taking a parameter.
        pushRule.setEnabled(enabled);
        subscribeAll(s.b(AppSettingCallable.create(this)).b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                .a(AppSettingConsumer.create(this), AppSettingErrorConsumer.create(this)));
    }

    static void access$3200(AppSettingActivity activity) {
        activity.openAccountSecurity();
    }

    static void access$3300(AppSettingActivity activity, Throwable t) {
        try {
            activity.onLogoutFailed(t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The server could not end the session: it ends here all the same.
     */
    private void onLogoutFailed(Throwable t) throws Exception {
        // The error is only logged, not shown, because the user is signed out here anyway.
        ErrorHandler.logError(t);
        clearUserAndGoHome();
    }

    static void access$3400(AppSettingActivity activity) {
        activity.openTaxRegionSetting();
    }

    /**
     * The push choice could not be stored.
     */
    private void onPushChoiceFailed(Throwable t) throws Exception {
        ErrorHandler.showError(t);
        // The toggle goes back to the stored preference, with a default of true. The redraw below
        // makes the switch show it.
        pushRule.setEnabled(PreferenceUtil.getFlag(KEY_PUSH, true));
        presenter6.notifyDataSetChanged();
    }

    /**
     * Checked exceptions from savePushChoice() leave through rethrow$ with their original type.
     */
    static Boolean access$3500(AppSettingActivity activity) {
        try {
            return activity.savePushChoice();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The rows: push, language, account and security, tax region, clear cache, version.
     */
    private void initList() {
        List<ErrorResponse> items = new ArrayList<>();
        // The toggle starts from the stored preference. Its callback unboxes the Boolean and hands
        // it to onPushToggled.
        pushRule = new FlagRule(TYPE_TOGGLE).setLabel(getString(R.string.personal_push_title))
                .setEnabled(PreferenceUtil.getFlag(KEY_PUSH, true))
                .setFlag(enabled -> onPushToggled(enabled.booleanValue()));
        items.add(pushRule);
        items.add(new ToggleItemBean(TYPE_ENTRY).withTitle(getString(R.string.personal_lang_title)).withTarget(AppSettingRunnableT.create(this)));
        items.add(new ToggleItemBean(TYPE_ENTRY).withTitle(getString(R.string.personal_account_security_title)).withTarget(AppSettingRunnableU.create(this)));
        items.add(new ToggleItemBean(TYPE_ENTRY).withTitle(getString(R.string.personal_tax_region_title)).withTarget(AppSettingRunnableV.create(this)));
        items.add(new ToggleItemBean(TYPE_ENTRY).withTitle(getString(R.string.personal_clear_cache)).withTarget(AppSettingRunnableW.create(this)));
        // The version row has no target; it only shows Config's version string.
        items.add(new TextPairBean(TYPE_INFO).setFirst(getString(R.string.personal_about_version)).setSecond(Config.getInstance().getVersion()));
        presenter6 = new DefaultSettingPresenter(this, items);
        // One binder is registered for each row type constant. A row whose type has no binder here
        // would have no click handling.
        presenter6.setOnItemClickListener(new ToggleBinder(TYPE_TOGGLE));
        presenter6.setOnItemClickListener(new SettingBinder(TYPE_ENTRY));
        presenter6.setOnItemClickListener(new CardSettingBinder(TYPE_INFO));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(presenter6);
    }

    static void access$3600(AppSettingActivity activity) {
        activity.clearCache();
    }

    /**
     * Logout confirmed: the server ends the session.
     */
    private void logout() {
        showLoading();
        UserProfile profile = UserProfile.getInstance();
        // The request sends the profile's account and the stored session key. Loading stays shown
        // until clearUserAndGoHome hides it on either outcome.
        subscribeAll(AccountApi2.logout(profile.getAccount(), AppDataStore.getInstance().getSessionKey())
                .a(AppSettingConsumerA.create(this), AppSettingConsumerB.create(this)));
    }

    private void openLanguageSetting() {
        startActivity(new Intent(this, LangSettingActivity.class));
    }

    private void openAccountSecurity() {
        startActivity(new Intent(this, AccountSecurityActivity.class));
    }

    /**
     * The user's data is forgotten here, and the app goes back to its main screen.
     */
    private void clearUserAndGoHome() {
        hideLoading();
        // The user data is cleared before MainActivity starts, so the main screen opens with the
        // user logged out.
        WMApplication.getInstance().clearUserData();
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity. finish()
        // then removes this screen as well.
        startActivity(MainActivity.getStartIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    private void openTaxRegionSetting() {
        startActivity(new Intent(this, TaxRegionSettingActivity.class));
    }

    /**
     * Clears the cached files (the cache folder of the app).
     */
    private void clearCache() {
        // The whole cache folder of the app is deleted, and the message shows right away.
        FileUtils.deleteDir(getCacheDir());
        showMessage(getString(R.string.personal_cache_cleared));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_app_setting;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.personal_setting_title);
        }
        initList();
        // The logout button's taps go to AppSettingResultConsumer.
        RxView.clicks(mBtnLogout).subscribe(AppSettingResultConsumer.create(this));
        if (backImage != null) {
            backImage.setOnClickListener(AppSettingClickListener.create(this));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the logout button follows any login or logout done on
        // another screen.
        updateLogoutVisibility();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
