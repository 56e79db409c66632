/*
 * Implements SharePlatform for Weixin on top of the OpenSDK IWXAPI. share dispatches on the
 * media's type code to a builder that wraps the payload in the matching SDK object. Every builder
 * ends in sendMessage, which copies title, description and a compressed thumbnail into a
 * WXMediaMessage and sends it to the scene given by toWxScene. register registers the configured
 * app id with the API. isInstalled and isSupported query the installed app.
 */
package com.zenbedex.social.weixin;

import android.content.Context;

import com.zenbedex.social.ShareChannel.Scene;
import com.zenbedex.social.SharePlatform;
import com.zenbedex.social.media.ImageMedia;
import com.zenbedex.social.media.MediaObject;
import com.zenbedex.social.media.MusicMedia;
import com.zenbedex.social.media.TextMedia;
import com.zenbedex.social.media.VideoMedia;
import com.zenbedex.social.media.WebpageMedia;
import com.zenbedex.social.util.ImageCompressor;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeixinPlatform implements SharePlatform
{
    /**
     * One API handle per instance, created with the configured app id; ShareHelper makes a new
     * instance for each tap.
     */
    private IWXAPI api;

    private WeixinPlatform(Context context)
    {
        api = WXAPIFactory.createWXAPI(context, WeixinConfig.getAppId(context));
    }

    public static WeixinPlatform create(Context context)
    {

        return new WeixinPlatform(context);
    }

    public void register(Context context)
    {
        api.registerApp(WeixinConfig.getAppId(context));
    }

    /**
     * A type code without a case is ignored and nothing is sent. Each cast below relies on getType
     * matching the media's class.
     */
    public void share(Scene scene, MediaObject mediaObject)
    {
        // Dispatch on the value returned by the media classes' getType()
        switch (mediaObject.getType()) {
            case 1:
                shareText(scene, (TextMedia)mediaObject);
                break;
            case 2:
                shareImage(scene, (ImageMedia)mediaObject);
                break;
            case 3:
                shareMusic(scene, (MusicMedia)mediaObject);
                break;
            case 4:
                shareVideo(scene, (VideoMedia)mediaObject);
                break;
            case 5:
                shareWebpage(scene, (WebpageMedia)mediaObject);
                break;
        }
    }

    private void shareText(Scene scene, TextMedia media)
    {
        WXTextObject txtObject = new WXTextObject(media.text);
        sendMessage(scene, media, txtObject);
    }

    private void shareImage(Scene scene, ImageMedia media)
    {
        WXImageObject imageObject = new WXImageObject(media.image);
        sendMessage(scene, media, imageObject);
    }

    private void shareMusic(Scene scene, MusicMedia media)
    {
        // Music, video and webpage payloads each carry only a url, which goes into the matching
        // field of an SDK object that starts out empty.
        WXMusicObject musicObject = new WXMusicObject();
        musicObject.musicUrl = media.url;
        sendMessage(scene, media, musicObject);
    }

    private void shareVideo(Scene scene, VideoMedia media)
    {
        WXVideoObject videoObject = new WXVideoObject();
        videoObject.videoUrl = media.url;
        sendMessage(scene, media, videoObject);
    }

    private void shareWebpage(Scene scene, WebpageMedia media)
    {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = media.url;
        sendMessage(scene, media, webpageObject);
    }

    private void sendMessage(Scene scene, MediaObject media, WXMediaMessage.IMediaObject object)
    {
        WXMediaMessage wmM = new WXMediaMessage(object);
        wmM.mediaObject = object;
        wmM.title = media.title;
        wmM.description = media.description;
        // The thumbnail is optional. When present it is PNG-encoded and halved until its data fits
        // in 32768 bytes (32 KiB). Because autoRecycle is true, the caller's bitmap is handled the
        // same way as the intermediate ones.
        if (media.thumbnail != null) {
            wmM.thumbData = ImageCompressor.compress(media.thumbnail, 32768, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is the current time in milliseconds, so two sends within the same
        // millisecond get the same value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wmM;
        req.scene = toWxScene(scene);
        api.sendReq(req);
    }

    /**
     * CHAT maps to 0 and TIMELINE to 1; a scene with no case throws.
     */
    private int toWxScene(Scene scene)
    {
        switch (scene) {
            case CHAT:
                return 0;
            case TIMELINE:
                return 1;
        }
        throw new RuntimeException("Unknown share Scene");
    }

    public boolean isInstalled()
    {
        return api.isWXAppInstalled();
    }

    public boolean isSupported(Scene scene)
    {
        // Chat always counts as supported. Timeline needs the installed app's reported API level
        // to be at least 553779201.
        if ((scene == Scene.TIMELINE) && (api.getWXAppSupportAPI() < 553779201)) {
            return false;
        }
        return true;
    }
}
