/*
 * Rebuilds the open-account state from UserProfile and, when available, the server's status
 * details. It saves that state as JSON under the secure preference "openAccountStatus" and posts
 * PayloadEvent through EventBus when the saved JSON changed. checkOpenAccount refreshes from the
 * profile only, while loadOpenAccountStatus also fetches the status when hasUserId() holds. Both
 * chains run through this package's mapper classes, which call back into the static handlers here:
 * a store step, an error step that yields false, and a final notify step. statusChanged links
 * store to the notify steps.
 */
package com.zenbedex.wm.openaccount.status;

import b.a.s;
import b.a.w;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.EventBus;
import com.zenbedex.base.callback.Predicate;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.api.UserProfileApi;
import com.zenbedex.wm.openaccount.ApplicationStatus;
import com.zenbedex.wm.openaccount.model.AccountRegion;
import com.zenbedex.wm.openaccount.model.ApplicationStatusResponse;
import com.zenbedex.wm.openaccount.model.PayloadEvent;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.AccountStatusResponse;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.rx.RxFilters;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.JsonUtils;

/**
 * Handle openAccount status update.
 */
public class OpenAccountStatusHelper {

    public static void refreshStatus() {
        checkOpenAccount().b();
    }

    private static void fillUserFields(AccountRegion region) {
        UserProfile userProfile = UserProfile.getInstance();

        region.setBrokerAccountStatus(userProfile.getBrokerAccountStatus());

        // category
        AccountRegion.Category category;
        // Example: activeCodeStatus 2 gives HK; 0, 3 or any other value gives NONE.
        switch (userProfile.getActiveCodeStatus()) {
            case 1:
                category = AccountRegion.Category.CN;
                break;
            case 2:
                category = AccountRegion.Category.HK;
                break;
            default:
                category = AccountRegion.Category.NONE;
        }
        region.setCategory(category);

        // account status
        region.setAccountStatus(AccountRegion.AccountStatus.NORMAL);

        // NORMAL is overridden only when the status code is 4. If both checks below hold, the
        // later write wins: region 2 with openAcctStatus 1 ends as EXPIRED, not LOCKED.
        int statusCode = ApplicationStatus.getStatusCodeForRegion(userProfile.getBrokerAccountStatus(), category);
        if (4 == statusCode) {
            if (userProfile.getOpenAccountRegion() == 2) {
                region.setAccountStatus(AccountRegion.AccountStatus.LOCKED);
            }
            if (userProfile.getOpenAcctStatus() == 1) {
                region.setAccountStatus(AccountRegion.AccountStatus.EXPIRED);
            }
        }
    }

    private static void fillStatusFields(AccountRegion region, ApplicationStatusResponse.StatusDetails details) {
        // A null details leaves every status-derived field as AccountRegion.create() set it.
        if (null != details) {

            // A null verify message is matched as the empty string and falls to NONE; matching is
            // exact and case-sensitive, so "WM" also gives NONE.
            switch (details.getVerifyMessage() == null ? "" : details.getVerifyMessage()) {
                case "wm":
                    region.setBrokerType(AccountRegion.BrokerType.WM);
                    break;
                case "broker":
                    region.setBrokerType(AccountRegion.BrokerType.BROKER);
                    break;
                case "esop":
                    region.setBrokerType(AccountRegion.BrokerType.ESOP);
                    break;
                default:
                    region.setBrokerType(AccountRegion.BrokerType.NONE);
            }

            switch (details.getOpenAcctStatus()) {
                case 0:
                    region.setOpenMethod(AccountRegion.OpenMethod.EXPRESS);
                    break;
                case 1:
                    region.setOpenMethod(AccountRegion.OpenMethod.EMAIL);
                    break;
                default:
                    region.setOpenMethod(AccountRegion.OpenMethod.NONE);
            }

            region.setNotificationType(details.getNotificationType());
            region.setProductType(details.getProductType() == null ? "" : details.getProductType());
            region.setFnzAccountReady(details.isFnzAccountReady());
        }
    }

    private static void reportStatus(ApplicationStatusResponse.StatusDetails details) {
        final AccountRegion region = AccountRegion.create();

        fillUserFields(region);

        fillStatusFields(region, details);

        store(region);
    }

    public static void refreshStatusAsync() {
        loadOpenAccountStatus().b();
    }

    /**
     * Reached from checkOpenAccount through StatusSuccessMapper. A null profile or a non-zero code
     * returns false without storing, so nothing is flagged.
     */
    static Boolean handleProfileUpdate(AccountStatusResponse profile) throws Exception {
        if (AccountProfileFilter.getInstance().accept(profile)) {
            reportOpenAccountStatus();
            return true;
        } else {
            return false;
        }
    }

    /**
     * When isSessionExpired() is false, this returns s.a(false) without calling UserProfileApi.
     * Either way, the last step posts PayloadEvent on true when the stored state changed.
     */
    public static s<Boolean> checkOpenAccount() {
        return (!UserProfile.getInstance().isSessionExpired() ? s.<Boolean>a(false) :
                UserProfileApi.getUserProfile()
                        .b(StatusSuccessMapper.getInstance())
                        .c(StatusRefreshMapper.getInstance())
        ).b(ProfileRefreshMapper.getInstance());
    }

    /**
     * Reached through StatusNotifyMapper; turning the failure into s.a(false) leaves the final
     * notify step nothing to post.
     */
    static w onStatusUpdateError(Throwable throwable) throws Exception {
        LogFacade.getLogger(0).info("OpenAccountStatusHelper update profile & status failed:%s",throwable.getMessage());

        return s.a(false);
    }

    /**
     * A bare profile stores only the user fields, while a status response also fills the status
     * fields from getData(), which may be null. Any other BaseResponse returns false without
     * storing.
     */
    static Boolean handleStatusEvent(BaseResponse response) throws Exception {
        if (response instanceof AccountStatusResponse) {
            reportOpenAccountStatus();
            return true;
        } else if (response instanceof ApplicationStatusResponse) {
            reportStatus(((ApplicationStatusResponse) response).getData());
            return true;
        } else {
            LogFacade.getLogger(0).info("OpenAccountStatusHelper impossible to go here");
            return false;
        }
    }

    /**
     * A null open throws NullPointerException on unboxing. Only true posts PayloadEvent, and only
     * when the stored state changed.
     */
    static Boolean notifyIfOpened(Boolean open) throws Exception {
        // Because && short-circuits, false never calls takeChange, so a pending change stays
        // flagged for a later true.
        if (open && takeChange()) {
            EventBus.getInstance().post(PayloadEvent.INSTANCE);
        }
        return open;
    }

    /**
     * When hasUserId() holds, the d() results of the profile and status requests go into b.a.l.a
     * and are filtered with AccountProfileFilter. Otherwise the filtered profile goes to
     * ErrorFallbackMapper. The result goes to handleStatusEvent, failures go to
     * onStatusUpdateError, and the Boolean goes to notifyIfOpened.
     */
    public static s<Boolean> loadOpenAccountStatus() {
        if (!UserProfile.getInstance().isSessionExpired()) {
            return s.a(false);
        }

        // With a broker account the profile and the status are loaded together
        return (hasUserId() ?
                b.a.l.a(b.a.l.a((Object) UserProfileApi.getUserProfile().d(),
                        (Object) OpenAccountStatusApi.fetchStatus().d()))
                        .a(RxFilters.filter(AccountProfileFilter.getInstance()))
                        .f() :
                UserProfileApi.getUserProfile()
                        .a(RxFilters.filter(AccountProfileFilter.getInstance()))
                        .a(ErrorFallbackMapper.getInstance())
        )
                .b(StatusResultMapper.getInstance())
                .c(StatusNotifyMapper.getInstance())
                .b(ProfileSuccessMapper.getInstance());
    }

    /**
     * Re-reads hasUserId() when it runs. On true the profile is dropped and replaced by the
     * filtered status request; on false the profile is passed on through s.a.
     */
    static w fetchStatusIfNeeded(BaseResponse response) throws Exception {
        return hasUserId() ? OpenAccountStatusApi.fetchStatus().a(RxFilters.filter(AccountProfileFilter.getInstance())) : s.a(response);
    }

    static w onProfileUpdateError(Throwable throwable) throws Exception {
        LogFacade.getLogger(0).info("OpenAccountStatusHelper update profile failed:%s",throwable.getMessage());

        return s.a(false);
    }

    /**
     * Same logic as notifyIfOpened. Both share statusChanged, so a change stored by either chain
     * is posted by whichever notify first runs with true.
     */
    static Boolean notifyIfOpenedAfterProfile(Boolean open) throws Exception {
        if (open && takeChange()) {
            EventBus.getInstance().post(PayloadEvent.INSTANCE);
        }
        return open;
    }

    private static void reportOpenAccountStatus() {
        AccountRegion region = AccountRegion.create();

        fillUserFields(region);

        store(region);
    }

    /**
     * Set when a report stores a state other than the one stored before; the next notify that
     * follows a success takes it, so each change is posted once and an unchanged state not at all.
     */
    private static boolean statusChanged;

    /**
     * The comparison must precede the write, or the JSON would always equal itself. The |= keeps
     * an untaken change, so storing A, then B, then B again leaves the flag true.
     */
    private static void store(AccountRegion region) {
        String json = JsonUtils.toJson(region);
        statusChanged |= !json.equals(PreferenceUtil.getSecureString("openAccountStatus"));
        PreferenceUtil.putSecureString("openAccountStatus", json);
    }

    /**
     * Read-and-clear, so each flagged change reaches at most one caller.
     */
    private static boolean takeChange() {
        boolean changed = statusChanged;
        statusChanged = false;
        return changed;
    }

    private static boolean hasUserId() {
        // Zero or a negative broker status counts as no user id.
        return UserProfile.getInstance().getBrokerAccountStatus() > 0;
    }

    /**
     * The test and accept methods decide whether a response passes. The static block sets
     * instance once.
     */
    private static class AccountProfileFilter implements Predicate {

        private static AccountProfileFilter instance;

        static {
            fixHelper.fixfunc(new int[]{12504, 12505, 12506});
            initialize();
        }

        private AccountProfileFilter() {
        }

        static void initialize() {
            instance = new AccountProfileFilter();
        }

        public static AccountProfileFilter getInstance() {
            return instance;
        }

        /**
         * Null and any non-BaseResponse fail without calling accept.
         */
        @Override
        public boolean test(Object o) {
            return o instanceof BaseResponse && accept((BaseResponse) o);
        }

        public boolean accept(BaseResponse profile) {
            // A reply passes when the server answered with the success code.
            return profile != null && StringUtil.isZeroString(profile.getCode());
        }
    }
}
