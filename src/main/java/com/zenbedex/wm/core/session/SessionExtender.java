/*
 * Extends the user session at most once per seven days and runs only one request at a time.
 * extendSession checks a static busy flag, the profile and the stored sessionDate in seconds. It
 * then either runs the callback at once or calls SessionApi with two consumers, which come back
 * through onExtendSuccess or onExtendFailure to clear the flag and run the callback.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.account.api.SessionApi;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.logging.LogReporter;

public class SessionExtender {

    /**
     * Set just before the request and cleared in both result handlers. While it is set,
     * extendSession returns without running the callback.
     */
    private static boolean extendingSession = false;

    public static void saveSessionDate() {
        PreferenceUtil.putSecureInt("sessionDate", (int) (System.currentTimeMillis() / 1000L));
    }

    public static void extendSession(Action callback) {
        if (extendingSession) {
            LogFacade.getLogger(0).d("Already in extend session");
            return ;
        }
        UserProfile profile = UserProfile.getInstance();
        // When isSessionExpired returns false, the callback runs at once and no request is made.
        if (!profile.isSessionExpired()) {
            LogFacade.getLogger(0).d("Not login, no need to extend session ");
            finish(callback);
            return ;
        }

        int now = (int)(System.currentTimeMillis() / 1000L);
        // With no stored date the default is now, so the gap is 0 and no extension is made.
        int last = PreferenceUtil.getSecureInt("sessionDate", now);

        // The limit is 604800 seconds. For example, a date saved three days ago gives 259200,
        // which is less, so the code logs 4320 min and skips the extension.
        if (now - last < 60 * 60 * 24 * 7) {//7d
            LogFacade.getLogger(0).d("Session no need to extend:%s min", (now - last) / 60);
            finish(callback);
            return ;
        }else {
            extendingSession = true;
            SessionApi.getInstance()
                    .extendSession(ExtendSuccessConsumer.create(callback), ExtendFailureConsumer.create(callback));
        }
    }

    /**
     * extendSession under the name the splash screen calls it by.
     */
    public static void execute(Action callback) {
        extendSession(callback);
    }

    private static void finish(Action callback) {
        if (callback != null) callback.run();
    }

    static void onExtendSuccess(Action callback, Boolean res) throws Exception {
        extendingSession = false;
        // Restarts the seven-day window. The flag is already clear, so the callback may start
        // another extension.
        // Only an extension the server granted restarts it: a refused one is tried again.
        if (Boolean.TRUE.equals(res)) {
            saveSessionDate();
        }
        finish(callback);
    }

    static void onExtendFailure(Action callback, Throwable e) throws Exception {
        extendingSession = false;
        LogReporter.reportRun("Session展期失败");
        LogFacade.logError(e, "Session extend exception");
        finish(callback);
    }
}
