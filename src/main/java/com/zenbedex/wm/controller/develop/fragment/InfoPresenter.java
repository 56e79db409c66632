/*
 * Drives the info view. deleteUser logs the profile's account out through AccountApi2 with the
 * stored session key; PresenterConsumerA2 passes the response to processInfo, and
 * PresenterConsumerSingleton passes any Throwable to ErrorHandler.handle. processInfo clears local
 * user data only when the response reports success, then gives that flag to b.a.s.a with
 * PresenterConsumerB2, which passes a Boolean on to handleResult to show the outcome and the
 * status. showDeviceInfo fills the view directly from the profile, the config and the device
 * build.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import android.os.Build;
import com.zenbedex.wm.account.api.AccountApi2;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.config.Config;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.openaccount.model.AccountRegion;

public class InfoPresenter implements InfoContract.InfoPresenter {

    static {
        fixHelper.fixfunc(new int[]{5608, 5609, 5610, 5611, 5612, 5613});
    }

    /**
     * The view this presenter writes to. showDeviceInfo also casts it to InfoFragment when it is
     * one.
     */
    private InfoContract.InfoView model;

    public InfoPresenter(InfoContract.InfoView model) {
        this.model = model;
    }

    @Override
    // Signs the user out on the server, then forgets the user's data here.
    public void deleteUser() {
        UserProfile profile = UserProfile.getInstance();
        AccountApi2.logout(profile.getAccount(), AppDataStore.getInstance().getSessionKey())
                .a(PresenterConsumerA2.create(this), PresenterConsumerSingleton.getInstance());
    }

    private void processInfo(BaseResponse result) throws Exception {
        if (result.isSuccess()) {
            WMApplication.getInstance().clearUserData();
        }
        b.a.s.a(result.isSuccess()).a(PresenterConsumerB2.create(this), PresenterConsumerSingletonB.getInstance());
    }

    /**
     * A false result shows "Logout failed". The status line is shown again in both cases.
     */
    private void handleResult(Boolean result) throws Exception {
        model.showLoginHint(result ? "User data cleared" : "Logout failed");
        model.showOpenAccountStatus(getStatus());
    }

    @Override
    public void showDeviceInfo() {
        UserProfile profile = UserProfile.getInstance();
        model.showLoginHint(profile.isLoggedIn() ? "Signed in: " + profile.getAccount() : "Not signed in");
        model.showOpenAccountStatus(getStatus());
        // Only an InfoFragment has showVersion, so any other view gets the hint and the status but
        // no version line.
        if (model instanceof InfoFragment) {
            ((InfoFragment) model).showVersion(Config.getInstance().getVersion() + " / " + Build.MODEL + " Android " + Build.VERSION.RELEASE);
        }
    }

    @Override
    // The open-account state and the user's risk level.
    public String getStatus() {
        return AccountRegion.getInstance() + " risk=" + UserProfile.getInstance().getRiskLevel();
    }

    /**
     * Static routes that the consumer classes in this package use to reach the private processInfo
     * and handleResult.
     */
    static void processInfo(InfoPresenter presenter, BaseResponse result) throws Exception {
        presenter.processInfo(result);
    }

    static void handleResult(InfoPresenter presenter, Boolean result) throws Exception {
        presenter.handleResult(result);
    }
}
