/*
 * Builds the Weixin share channels for the share dialog and checks each tap before sharing.
 * buildShareItems makes one ShareItem per scene, chat and then timeline. A tap creates a fresh
 * platform through createPlatform and runs checkAvailable. Only if that check passes are platform,
 * channel, dialog and item handed to onShare; otherwise the reason text goes to onError. register
 * creates a Weixin platform and registers the configured app id with it, apart from any share.
 */
package com.zenbedex.social;

import android.content.Context;

import com.zenbedex.base.callback.BiConsumer;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.base.callback.QuadConsumer;
import com.zenbedex.social.ui.ShareDialog;
import com.zenbedex.social.ui.ShareItem;
import com.zenbedex.social.weixin.WeixinPlatform;

import java.util.ArrayList;
import java.util.List;

public class ShareHelper
{
    /**
     * Returns a new SharePlatform on every call. WEIXIN is the only case, so any other platform
     * falls out of the switch and reaches the exception.
     */
    public static SharePlatform createPlatform(Context context, ShareChannel shareChannel)
    {
        switch (shareChannel.platform) {
            case WEIXIN:
                return WeixinPlatform.create(context);
        }

        throw new RuntimeException("This platform need to be supported");
    }

    /**
     * Returns exactly two items in display order. Each tap builds its own channel and platform, so
     * taps share no state. onError and onShare are captured here and called only later, from the
     * click.
     */
    public static List<ShareItem> buildShareItems(final Context context, final Consumer<String> onError, final QuadConsumer<SharePlatform, ShareChannel, ShareDialog, ShareItem> onShare)
    {
        List<ShareItem> items = new ArrayList();
        items.add(new ShareItem(R.drawable.social_wechat_chat, context.getString(R.string.share_weixin_session), new BiConsumer<ShareDialog, ShareItem>()
        {
            @Override
            public void accept(ShareDialog dialog, ShareItem item)
            {
                ShareChannel channel = new ShareChannel(ShareChannel.Platform.WEIXIN, ShareChannel.Scene.CHAT);
                SharePlatform platform = createPlatform(context, channel);
                if (checkAvailable(context, platform, channel, onError)) {
                    onShare.accept(platform, channel, dialog, item);
                }
            }
        }));
        items.add(new ShareItem(R.drawable.social_wechat_timeline, context.getString(R.string.share_weixin_timeline), new BiConsumer<ShareDialog, ShareItem>()
        {
            @Override
            public void accept(ShareDialog dialog, ShareItem item)
            {
                ShareChannel channel = new ShareChannel(ShareChannel.Platform.WEIXIN, ShareChannel.Scene.TIMELINE);
                SharePlatform platform = createPlatform(context, channel);
                if (checkAvailable(context, platform, channel, onError)) {
                    onShare.accept(platform, channel, dialog, item);
                }
            }
        }));
        return items;
    }

    public static void register(Context context)
    {
        WeixinPlatform.create(context).register(context);
    }

    /**
     * Returns false and reports at most one tip through callback. The not-installed tip wins, and
     * scene support is only asked once the app is installed. Callback may be null, and then the
     * boolean alone tells the caller.
     */
    public static boolean checkAvailable(Context context, SharePlatform sharePlatform, ShareChannel shareChannel, Consumer<String> callback)
    {
        boolean result = true;

        // These English fallbacks apply when the platform has no case below; WEIXIN replaces both
        // with localized strings.
        String notInstallTip = "Not installed";
        String notSupportTip = "Share not support";

        switch (shareChannel.platform) {
            case WEIXIN:
                notInstallTip = context.getString(R.string.share_weixin_not_installed);
                notSupportTip = context.getString(R.string.share_weixin_not_support);
        }

        if (!sharePlatform.isInstalled()) {
            if (callback != null) {
                callback.accept(notInstallTip);
            }
            result = false;
        } else if (!sharePlatform.isSupported(shareChannel.scene)) {
            if (callback != null) {
                callback.accept(notSupportTip);
            }
            result = false;
        }

        return result;
    }
}
