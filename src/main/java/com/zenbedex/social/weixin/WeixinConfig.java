/*
 * Reads the Weixin app id from meta-data and caches it. When the entry is absent, it returns an
 * empty string and tries the lookup again on the next call.
 */
package com.zenbedex.social.weixin;

import android.content.Context;

import com.zenbedex.social.util.MetaDataUtils;

public class WeixinConfig
{

    private static String appId = null;

    public static String getAppId(Context context)
    {
        if (appId == null) {
            appId = MetaDataUtils.getMetaData(context, "SOCIAL_WEIXIN_APP_ID");
        }

        if (appId == null) {
            return "";
        }
        return appId;
    }
}
