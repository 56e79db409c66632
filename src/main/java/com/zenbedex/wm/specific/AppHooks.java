/*
 * No-op application hooks: init does nothing, and isEnabled returns false for every context.
 */
package com.zenbedex.wm.specific;

import android.app.Application;
import android.content.Context;

public class AppHooks {
    public static void init(Application application) {
    }

    public static boolean isEnabled(Context context) {
        return false;
    }
}
