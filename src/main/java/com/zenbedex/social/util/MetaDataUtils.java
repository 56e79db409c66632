/*
 * Reads one value of the application's manifest meta-data as text.
 */
package com.zenbedex.social.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MetaDataUtils
{
    /**
     * A meta-data value of the application's manifest entry, as a string; null when absent.
     */
    public static String getMetaData(Context context, String key)
    {
        try {
            // metaData is filled only when GET_META_DATA is requested.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return null;
            }
            Object value = info.metaData.get(key);
            // Non-string values become text, so an integer 5 gives "5".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives null, the same as a missing key.
            return null;
        }
    }
}
