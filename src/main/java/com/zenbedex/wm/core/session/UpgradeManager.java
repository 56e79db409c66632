/*
 * Checks for an app upgrade and prompts for it. checkUpgrade sends the account summary request;
 * UpgradeResultHandler passes a valid answer to handleUpgradeInfo, and dispatchUpgradeInfo acts on
 * its level, while UpgradeErrorHandler only logs. The dialogs' buttons are small Action classes
 * that call back into the package-level methods here to store a skipped version or to open the
 * upgrade URL in a browser.
 */
package com.zenbedex.wm.core.session;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenbedex.base.util.StringUtil;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model.UpgradeResponse;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.account.AccountApi;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.logging.LogReporter;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

/**
 * 升级信息获取与调度
 */
public class UpgradeManager {
    /**
     * 获取升级信息，并发起升级通知
     *
     * @param controller 宿主
     * @return 订阅句柄
     */
    public static b.a.b.b_2 checkUpgrade(BaseActivity controller) {
        return AccountApi.getAccountSummary().a(UpgradeResultHandler.create(controller), UpgradeErrorHandler.getInstance());
    }

    private static void openBrowser(Context controller, String url) {
        try {
            // The success statistic is reported only if startActivity returns normally. Any
            // exception, such as no app being able to handle the URL, is traced and counted as a
            // failure instead.
            controller.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            LogReporter.reportStatistics("升级跳转浏览器");
        } catch (Exception e) {
            LogFacade.trace("升级跳转浏览器失败", e);
            LogReporter.reportStatistics("升级跳转浏览器失败");
        }
    }

    private static void dispatchUpgradeInfo(BaseActivity controller, UpgradeResponse.UpgradeInfo info) {
        // Level 0 and any unknown level do nothing, because default falls through to case 0's
        // break. Level 1 calls selectPage with the app-market string, 2 offers an optional upgrade
        // and 3 a mandatory one.
        switch (info.getLevel()) {
            default:
            case 0:
                break;
            case 1:
                controller.selectPage(R.string.toast_goto_app_market);
                break;
            case 2:
                // 可升级
                String currentAppVersion = info.getVersion();
                String upgradeInfo = info.getUpgradeInfo();
                String upgradeUrl = info.getUpgradeUrl();
                // Skips the prompt when the version equals the one saved by the cancel or dismiss
                // action, or equals the one fixed version string. getVersion must not be null
                // here, since equals is called on it.
                if (currentAppVersion.equals(PreferenceUtil.getDefaultString("ignoredAppVersion"))
                        || currentAppVersion.equals("1.1.0(14)")) {
                    break;
                }
                showTwoButtonDialog(controller, currentAppVersion, upgradeUrl);
                break;
            case 3:
                // 必须升级
                showSingleButtonDialog(controller, info.getUpgradeUrl());
                break;
        }
    }

    private static void showTwoButtonDialog(BaseActivity controller, String version, String upgradeUrl) {
        // Cancel and dismiss both store the version, so after either one the same version no
        // longer prompts.
        new BottomListDialog(controller, R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, R.string.home_app_upgrade_hint)
                .setText(R.id.tv_left_btn, R.string.text_cancel)
                .setText(R.id.tv_right_btn, R.string.home_goto_upgrade)
                .setOnClick(R.id.tv_left_btn, IgnoreVersionAction.create(version))
                .setOnClick(R.id.tv_right_btn, GoToUpgradeAction.create(controller, upgradeUrl))
                .setOnDismiss(DismissUpgradeAction.create(version))
                .show();
    }

    /**
     * The mandatory path consults no saved version, and this dialog sets no dismiss action and is
     * not cancelable, so it appears on every check that returns level 3.
     */
    private static void showSingleButtonDialog(BaseActivity controller, String url) {
        new BottomListDialog(controller, R.layout.unified_dialog_single_button)
                .setText(R.id.tv_hint, R.string.home_app_upgrade_hint)
                .setText(R.id.tv_btn, R.string.home_goto_upgrade)
                .setOnClick(R.id.tv_btn, GoToUpgradeSingleAction.create(controller, url))
                .setCancelable(false)
                .show();
    }

    static void handleUpgradeInfo(BaseActivity controller, UpgradeResponse upgradeResponse) throws Exception {
        // A failing code or missing data ends silently, and an answer without hasUpgrade shows
        // nothing either.
        if (!StringUtil.isZeroString(upgradeResponse.getCode()) || upgradeResponse.getData() == null) {
            return;
        }

        if (upgradeResponse.getData().hasUpgrade()) {
            dispatchUpgradeInfo(controller, upgradeResponse.getData());
        }
    }

    static void reportUpgradeError(Throwable throwable) throws Exception {
        LogReporter.reportCrash("升级信息获取失败");
        ErrorHandler.logError(throwable);
    }

    static void openUpgradeUrl(BaseActivity controller, String url) {
        openBrowser(controller, url);
    }

    /**
     * Both save methods write the same key; the parameter, though named url, receives the dialog's
     * version.
     */
    static void saveDismissedVersion(String url) {
        PreferenceUtil.putDefaultString("ignoredAppVersion", url);
    }

    static void saveIgnoredVersion(String url) {
        PreferenceUtil.putDefaultString("ignoredAppVersion", url);
    }

    static void openDownloadPage(BaseActivity controller, String upgradeInfo) {
        openBrowser(controller, upgradeInfo);
    }
}
