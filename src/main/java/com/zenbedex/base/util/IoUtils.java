package com.zenbedex.base.util;

import android.util.Log;

import java.io.Closeable;

/**
 * Closing of streams and readers.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes the given stream; a null one is skipped and a failure to close is logged.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            Log.e("RD_REPORT", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Closes the given stream; a null one is skipped and a failure to close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // nothing left to do with a stream that cannot be closed
        }
    }
}
