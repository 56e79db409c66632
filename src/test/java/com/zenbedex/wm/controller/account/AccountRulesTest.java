package com.zenbedex.wm.controller.account;

import static org.junit.Assert.assertTrue;

import com.zenbedex.base.log.config.LogConfig;
import com.zenbedex.base.log.listener.LogListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Rules the account jobs rest on, outside the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    static final List<String> LOGGED = new ArrayList<>();

    /** A configuration that another thread resets right after each read of its listener, and sets again. */
    @Implements(LogConfig.class)
    public static class ResetAfterFirstRead {
        private int reads;

        @Implementation
        protected boolean isEnabled() {
            return true;
        }

        @Implementation
        protected boolean isLoggable(int level) {
            return true;
        }

        @Implementation
        protected LogListener getListener() {
            return reads++ % 2 == 0 ? (level, message, tr) -> LOGGED.add(message) : null;
        }
    }

    /** WMApplication.onCreate logs (push registration) while the log configuration is reset: the listener read once is the one told. */
    @Test
    @Config(shadows = ResetAfterFirstRead.class, instrumentedPackages = "com.zenbedex.base.log.config")
    public void appStartLogsThroughTheListenerItReadOnce() {
        assertTrue(LOGGED.toString(), LOGGED.contains("initPush"));
    }
}
