/*
 * Callback that receives a MediaObject and calls JockeyActivity.shareMedia with it and with a
 * platform, a channel and a bridge object, all captured at creation. One instance therefore always
 * shares through the same platform and channel, whatever media arrives.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.social.media.MediaObject;

import com.ali.fixHelper;

import com.zenbedex.social.ShareChannel;
import com.zenbedex.social.SharePlatform;

final class MultiSourceConsumer implements b.a.d.e_2 {
    private JockeyActivity activity;

    /**
     * This SharePlatform is passed to shareMedia as the first argument.
     */
    private SharePlatform social;

    /**
     * This ShareChannel is passed to shareMedia as the second argument.
     */
    private ShareChannel shareContent;

    private com.jockeyjs.support.b_2 bridge;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17914, 17915});
    }

    private MultiSourceConsumer(JockeyActivity activity, SharePlatform social, ShareChannel shareContent, com.jockeyjs.support.b_2 bridge) {
        this.activity = activity;
        this.social = social;
        this.shareContent = shareContent;
        this.bridge = bridge;
    }

    public static b.a.d.e_2 create(JockeyActivity activity, SharePlatform social, ShareChannel shareContent, com.jockeyjs.support.b_2 bridge) {
        return new MultiSourceConsumer(activity, social, shareContent, bridge);
    }

    /**
     * The captured values are passed first, then the received value cast to MediaObject. Any other
     * type fails before shareMedia runs.
     */
    @Override
    public void accept(Object value) throws Exception { activity.shareMedia(social, shareContent, bridge, (MediaObject) value); }
}
