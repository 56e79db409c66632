package com.zenbedex.wm.controller.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import b.a.s;

import com.zenbedex.base.callback.QuadConsumer;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.social.ShareHelper;
import com.zenbedex.social.SharePlatform;
import com.zenbedex.social.media.MediaObject;
import com.zenbedex.social.media.WebpageMedia;
import com.zenbedex.social.ui.ShareDialog;
import com.zenbedex.social.ui.ShareItem;
import com.zenbedex.wm.R;
import com.zenbedex.wm.share.model.ShareContent;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What the share screens have in common: the share dialog with its channels, the media a share
 * sends (a web page with its title, description and thumbnail) and the sending itself.
 */
public class BaseShareController {
    protected Context context;

    public BaseShareController(Context context) {
        this.context = context;
    }

    /**
     * Shows the channels; a tap on an available one hands platform, channel, dialog and item to
     * onShare, an unavailable one shows why.
     */
    public ShareDialog showShareDialog(Context host, QuadConsumer<SharePlatform, ShareChannel, ShareDialog, ShareItem> onShare) {
        ShareDialog dialog = ShareDialog.create(host, ShareHelper.buildShareItems(host, ContextConsumer.create(host), onShare));
        dialog.show();
        return dialog;
    }

    /**
     * The platform of a channel, made off the caller's thread.
     */
    public s<SharePlatform> getPlatform(ShareChannel channel) {
        return s.b(ShareCallable.create(context, channel));
    }

    /**
     * Whether the channel's app is installed and supports the channel.
     */
    public s<Boolean> isAvailable(ShareChannel channel) {
        return s.b(ShareTaskCallable.create(context, channel));
    }

    /**
     * The web page to share: its link, with the title and description of the content and its
     * thumbnail (the app's icon when it has none or it cannot be loaded).
     */
    public s<MediaObject> getMediaObject(ShareContent content) {
        s<MediaObject> page = s.a((MediaObject) new WebpageMedia(content.getUrl()));
        s<Bitmap> thumbnail = s.b(() -> loadThumbnail(context, content.getThumbnail()));
        return s.a(page, thumbnail, KeyValuePairFunction.create(content.getTitle(), content.getDescription()))
                .b(IdentityFunction.instance());
    }

    /**
     * Sends the media to the channel when its app is installed.
     */
    public void share(SharePlatform platform, ShareChannel channel, MediaObject mediaObject) {
        if (platform.isInstalled()) {
            platform.share(channel.scene, mediaObject);
        }
    }

    static SharePlatform createPlatform(Context context, ShareChannel channel) {
        return ShareHelper.createPlatform(context, channel);
    }

    static Boolean checkPlatform(Context context, ShareChannel channel) {
        return ShareHelper.checkAvailable(context, createPlatform(context, channel), channel, null);
    }

    static Bitmap loadThumbnail(Context context, String url) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(url)) {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    try (InputStream in = response.body().byteStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            } catch (Exception e) {
                LogFacade.trace("share thumbnail not loaded: " + e.getMessage());
            }
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.social_wechat_chat);
        }
        return bitmap;
    }

    static MediaObject fillMedia(String title, String description, MediaObject media, Bitmap thumbnail) {
        media.title = title;
        media.description = description;
        media.thumbnail = thumbnail;
        return media;
    }
}
