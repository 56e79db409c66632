/*
 * Runs a debug screen where one of five server environments is picked with radio buttons and
 * boolean flags are toggled from a list. initContent fills the title and environment-name maps
 * first, because initEnvSwitch and registerReceivers read them. A toggled row goes through its
 * DebugSwitchCallback to onSwitch, which writes the flag to the default preferences. A chosen
 * environment goes through SwitchClickListener to onNextClicked, which stores its index, reloads
 * both API clients and probes the new host. The probe's answer is handled by the static
 * onDetectResult and onDetectError, and the back button finishes the activity through
 * SwitchConsumer.
 */
package com.zenbedex.wm.controller.develop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import android.support.v7.widget.LinearLayoutManager;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.account.AccountApi;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.constant.ServerUrls;
import com.zenbedex.wm.controller.develop.form.DevelopListController;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.WMApplication;
import java.util.ArrayList;
import java.util.List;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.controller.develop.item.DevelopItemBuilder;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.api.model.AppInfoResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.logging.LogReporter;

/**
 * Debug screen with environment radio buttons and a switch list. The static helpers below are the
 * entry points of its listener classes.
 */
public class DebugSwitchActivity extends SoftInputActivity {

    @BindView(R.id.mBaseIbBack)
    ImageButton mNavRight;
    @BindView(R.id.mDebugRvSwitch)
    RecyclerView rvSetting;
    @BindView(R.id.mDebugTvEnv)
    TextView tvChooseEnvTip;
    @BindView(R.id.mDebugRbDev)
    RadioButton rbEnvDev;
    @BindView(R.id.mDebugRbQa)
    RadioButton rbEnvQa;
    @BindView(R.id.mDebugRbQa2)
    RadioButton rbEnvQa2;
    @BindView(R.id.mDebugRbLive)
    RadioButton rbEnvLive;
    @BindView(R.id.mDebugRbStage)
    RadioButton rbEnvStage;

    /**
     * Index i here is also the stored environment index and the key in envNames; the order set in
     * initEnvSwitch fixes it, not the order of the layout or the fields.
     */
    RadioButton[] envButtons;

    /**
     * Row titles keyed from 1, so key k is the k-th entry of the titles array.
     */
    private SparseArray<String> settingTitles;
    /**
     * Environment names keyed 0 to 4, in the same order as envButtons.
     */
    private SparseArray<String> envNames;
    /**
     * Name of the checked environment, shown in tvChooseEnvTip.
     */
    private String selectedEnv;

    static {
        fixHelper.fixfunc(new int[]{9126, 9127, 9128, 9129, 9130, 9131, 9132, 9133, 9134, 9135, 9136, 9137, 9138, 9139,
                9140, 9141, 9142, 9143, 9144});
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_debug_switch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view may be absent from the layout, so it is set only when bound.
        if (titleText != null) {
            titleText.setText(R.string.develop_switch);
        }
    }

    @Override
    protected void initContent() {
        // Both maps must be filled before initEnvSwitch and registerReceivers read them; in the
        // reverse order the rows would get null titles and the tip a null name.
        initSettingTitles();
        initEnvNames();
        initEnvSwitch();
        registerReceivers();
        RxView.clicks(mNavRight).subscribe(SwitchConsumer.create(this));
    }

    // One button per environment (a ServerUrls row); the stored one is checked.
    private void initEnvSwitch() {
        // Order must match envNames: dev, qa, qa2, stage, live. Swapping two entries here would
        // store and show the wrong environment.
        envButtons = new RadioButton[]{rbEnvDev, rbEnvQa, rbEnvQa2, rbEnvStage, rbEnvLive};
        int index = getEnvIndex();
        for (int i = 0; i < envButtons.length; i++) {
            // Only the button at the stored index is checked; all others are cleared.
            envButtons[i].setChecked(i == index);
            envButtons[i].setOnClickListener(SwitchClickListener.create(this));
        }
        selectedEnv = envNames.get(index);
        tvChooseEnvTip.setText(getString(R.string.develop_env_tip, selectedEnv));
    }

    // The list of debug switches.
    private void registerReceivers() {
        // Rows appear in the order they are added; each builder's key picks its title.
        List<ErrorResponse> items = new ArrayList<>();
        items.add(checkSession());
        items.add(getCustomOption());
        items.add(getQa2Option());
        items.add(getStageOption());
        items.add(getNextReceiver());
        items.add(getHomeReceiver());
        items.add(getTopReceiver());
        rvSetting.setLayoutManager(new LinearLayoutManager(this));
        rvSetting.setAdapter(new DevelopListController(this, items));
    }

    // A switch row: its title, the stored state of its flag, and what a toggle does.
    private DevelopItemBuilder toggle(int key, String flag, Consumer<Boolean> action) {
        // Key counts from 1, as initSettingTitles stores them. A flag that was never written reads
        // as false, so a new switch starts off.
        return new DevelopItemBuilder()
                .setTitle(settingTitles.get(key))
                .setEnabled(WMApplication.getDefaultPrefs().getBoolean(flag, false))
                .setAction(action);
    }

    // A switch was toggled: its flag is stored.
    void onSwitch(String flag, Boolean isOn) {
        // This is the same store that toggle reads, so the row shows this value the next time the
        // screen opens.
        PreferenceUtil.putDefaultBoolean(flag, isOn);
        LogFacade.debug(flag + " = " + isOn);
    }

    /**
     * Each builder pairs a title key with a flag. The flag here must equal the one its callback
     * class passes to onSwitch, or the row would show one flag and write another.
     */
    private DevelopItemBuilder checkSession() {
        return toggle(1, "debugAppAp", new DebugSwitchCallback1(this));
    }

    private DevelopItemBuilder getCustomOption() {
        return toggle(2, "debugAppApInterval", new DebugSwitchCallback2(this));
    }

    private DevelopItemBuilder getQa2Option() {
        return toggle(3, "debugAppApToast", new DebugSwitchCallback3(this));
    }

    private DevelopItemBuilder getStageOption() {
        return toggle(4, "debugCloseIdVerify", new DebugSwitchCallback4(this));
    }

    private DevelopItemBuilder getNextReceiver() {
        return toggle(5, "debugShowErrorToast", new DebugSwitchCallback5(this));
    }

    private DevelopItemBuilder getHomeReceiver() {
        return toggle(6, "debugCheckOnlyBrokerFnz", new DebugSwitchCallback6(this));
    }

    private DevelopItemBuilder getTopReceiver() {
        return toggle(7, "skipWelcome", new DebugSwitchCallback7(this));
    }

    // An environment was chosen: it is stored, the clients are made again for its hosts and its
    // access points are probed.
    private void onNextClicked(View view) {
        // The loop compares buttons to the clicked view by identity, checking that one and
        // clearing every other button itself.
        for (int i = 0; i < envButtons.length; i++) {
            envButtons[i].setChecked(envButtons[i] == view);
            if (envButtons[i] == view) {
                // The index is stored before detectAccessPoint runs, because that method reads the
                // host row through getEnvIndex.
                PreferenceUtil.putSecureInt(ENVIRONMENT_KEY, i);
                selectedEnv = envNames.get(i);
            }
        }
        tvChooseEnvTip.setText(getString(R.string.develop_env_tip, selectedEnv));
        com.zenbedex.wm.api.ApiClient.reloadAll();
        com.zenbedex.wm.service.ApiClient.reloadAll();
        detectAccessPoint();
    }

    private int getEnvIndex() {
        // Falls back to the last host row when nothing is stored or the stored index is out of
        // range. With five rows, last is 4, so a stored 7 or -1 gives 4, live.
        int last = ServerUrls.hostUrls.length - 1;
        int index = PreferenceUtil.getSecureInt(ENVIRONMENT_KEY, last);
        return index >= 0 && index <= last ? index : last;
    }

    /**
     * Preference key for the chosen environment index, written with putSecureInt and read with
     * getSecureInt.
     */
    private static final String ENVIRONMENT_KEY = "serverEnvironment";

    private void initSettingTitles() {
        settingTitles = new SparseArray<>();
        String[] titles = getResources().getStringArray(R.array.develop_switch_titles);
        for (int i = 0; i < titles.length; i++) {
            // Shifted by one so the first title has key 1, the key that checkSession passes.
            settingTitles.put(i + 1, titles[i]);
        }
    }

    // The names of the ServerUrls rows, in their order.
    private void initEnvNames() {
        envNames = new SparseArray<>();
        envNames.put(0, "dev");
        envNames.put(1, "qa");
        envNames.put(2, "qa2");
        envNames.put(3, "stage");
        envNames.put(4, "live");
    }

    // Asks the environment's CMS host for its access points; the answer is stored.
    private void detectAccessPoint() {
        // Column 4 of the chosen host row is passed to getAccountInfoById, and the static
        // onDetectResult and onDetectError are given as the two handlers.
        subscribeAll(AccountApi.getAccountInfoById(ServerUrls.hostUrls[getEnvIndex()][4])
                .a(DebugSwitchActivity::onDetectResult, DebugSwitchActivity::onDetectError));
    }

    // The back button.
    private void onVoidEvent(Void v) {
        finish();
    }

    // Entry points for the listener classes, which cannot reach the private members directly.
    static void onDetectResult(AppInfoResponse response) {
        // Checked exceptions from saveDetectResult are rethrown unwrapped, so the handler
        // interface need not declare them.
        try {
            saveDetectResult(response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void onNextClicked(DebugSwitchActivity activity, View view) {
        activity.onNextClicked(view);
    }

    static void onVoidEvent(DebugSwitchActivity activity, Void v) {
        activity.onVoidEvent(v);
    }

    private static void saveDetectResult(AppInfoResponse response) throws Exception {
        // Data is saved only when the response has a non-empty code and non-null data; any other
        // answer is dropped without a message.
        if (StringUtil.isNotEmpty(response.getCode()) && response.getData() != null) {
            AppDataStore.getInstance().save(response.getData());
        }
    }

    static void onDetectError(Throwable e) {
        try {
            logDetectFailure(e);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void logDetectFailure(Throwable e) throws Exception {
        // The same fixed message is logged and also reported together with the error.
        LogFacade.log("\u63a5\u5165\u70b9\u63a2\u6d4b\u5931\u8d25");
        LogReporter.report(e, "\u63a5\u5165\u70b9\u63a2\u6d4b\u5931\u8d25");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the compiler asks for no throws
        // clause. The original throwable leaves unchanged, and the method never returns. Callers
        // write throw rethrow(...) so that flow analysis sees the branch end.
        throw (T) thrown;
    }

}
