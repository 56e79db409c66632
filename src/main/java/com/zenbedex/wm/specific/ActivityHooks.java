/*
 * Inert activity hooks: setup does nothing, handleResult returns null for every request and result
 * code, and isEnabled always reports false, so callers must accept a null LabelBean.
 */
package com.zenbedex.wm.specific;

import android.app.Activity;
import android.content.Intent;

import com.zenbedex.wm.b.bean.LabelBean;

public class ActivityHooks {
    public static void setup(Activity activity) {
    }

    public static LabelBean handleResult(int requestCode,  int resultCode, Intent data) {
        return null;
    }

    public static boolean isEnabled() {
        return false;
    }
}
