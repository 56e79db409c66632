// Stand-in for the Umeng push SDK's internal log helper (com.umeng.message.elf.aj, not served): c logs an error.
package com.umeng.message.elf;

import android.util.Log;

public final class aj {
    private aj() {
    }

    public static void c(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
