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
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.controller.develop.item.DevelopItemBuilder;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.api.model.AppInfoResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.logging.LogReporter;

/**
 * Debug screen with environment radio buttons and a switch list. Most methods are native, so only
 * the static helpers below have Java bodies.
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

    RadioButton[] envButtons;

    private SparseArray<String> settingTitles;
    private SparseArray<String> envNames;
    private String selectedEnv;

    static {
        // Runs once at class initialisation, before any instance exists or any static member of
        // this class is first used.
        fixHelper.fixfunc(new int[]{9126, 9127, 9128, 9129, 9130, 9131, 9132, 9133, 9134, 9135, 9136, 9137, 9138, 9139,
                9140, 9141, 9142, 9143, 9144});
    }

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void initContent();

    private native void initEnvSwitch();

    private native void registerReceivers();

    private native DevelopItemBuilder checkSession();

    private native DevelopItemBuilder getCustomOption();

    private native DevelopItemBuilder getQa2Option();

    private native DevelopItemBuilder getStageOption();

    private native DevelopItemBuilder getNextReceiver();

    private native DevelopItemBuilder getHomeReceiver();

    private native DevelopItemBuilder getTopReceiver();

    private native void onNextClicked(View view);

    private native int getEnvIndex();

    private native void initSettingTitles();

    private native void initEnvNames();

    private native void detectAccessPoint();

    private native void onVoidEvent(Void v);

    // Entry points for the listener classes, which cannot reach the private members directly.
    static void onDetectResult(AppInfoResponse response) {
        // Any Throwable from the save step propagates with its original type, not wrapped in
        // another exception.
        try {
            saveDetectResult(response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static bridge to the private instance method; activity must not be null.
     */
    static void onNextClicked(DebugSwitchActivity activity, View view) {
        activity.onNextClicked(view);
    }

    static void onVoidEvent(DebugSwitchActivity activity, Void v) {
        activity.onVoidEvent(v);
    }

    /**
     * Saves only when the code is non-empty and data is non-null, and does nothing otherwise. A
     * null response throws NullPointerException.
     */
    private static void saveDetectResult(AppInfoResponse response) throws Exception {
        if (StringUtil.isNotEmpty(response.getCode()) && response.getData() != null) {
            AppDataStore.getInstance().save(response.getData());
        }
    }

    static void onDetectError(Throwable e) {
        try {
            // Logging failures propagate unwrapped, the same way as in onDetectResult.
            logDetectFailure(e);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The same message goes to the local log and, with the throwable, to the reporter.
     */
    private static void logDetectFailure(Throwable e) throws Exception {
        LogFacade.log("\u63a5\u5165\u70b9\u63a2\u6d4b\u5931\u8d25");
        LogReporter.report(e, "\u63a5\u5165\u70b9\u63a2\u6d4b\u5931\u8d25");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown unchanged. The RuntimeException return
        // type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

}
