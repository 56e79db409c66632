/*
 * Static helpers for sharing: string codes to result codes, share channels to names and back,
 * share types to numeric codes, and logging of a bridge event's entries. The only state is the
 * fixed type table.
 */
package com.zenbedex.wm.controller.bridge.a;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.jockeyjs.support.b_2;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.Map;
import java.util.Set;

public class ShareHelper {
    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final ArrayMap<String, Integer> typeCodes = new ArrayMap<>(5);

    static {
        typeCodes.put("webpage", 3);
        typeCodes.put("image", 2);
        typeCodes.put("music", 4);
        typeCodes.put("video", 5);
    }


    /**
     * Empty, null and unknown codes, and "0", all give 701. Example: "2" matches the second case
     * and returns 901.
     */
    public static int toResultCode(String code) {
        int resultCode= 701;
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "1":
                    resultCode = 801;
                    break;
                case "2":
                    resultCode = 901;
                    break;
                case "3":
                    resultCode = 1001;
                    break;
                case "0":
                default:
                    break;
            }
        }
        return resultCode;
    }


    public static String toChannelName(ShareChannel channel) {
        String channelName = "UNKNOWN";
        // Only the two WEIXIN scenes have names; any other platform or scene stays UNKNOWN.
        // fromChannelName maps the two names back to channels.
        if (channel.platform == ShareChannel.Platform.WEIXIN && channel.scene == ShareChannel.Scene.CHAT) {
            channelName = "WXSession";
        } else if (channel.platform == ShareChannel.Platform.WEIXIN && channel.scene == ShareChannel.Scene.TIMELINE) {
            channelName = "WXTimeline";
        }
        return channelName;
    }
    public static void logEvent(b_2 event, String tag) {
        String entry = System.getProperty("line.separator");
        Set<Map.Entry<Object, Object>> entryList = event.a().entrySet();
        StringBuilder builder = new StringBuilder();
        // The header line is written only for a non-empty tag; the entries are logged either way.
        if (!TextUtils.isEmpty(tag)) {
            builder.append("JockeyEvent:").append(tag).append(entry);
        }
        for (Map.Entry<Object, Object> en : entryList) {

            builder.append("Key = ").append(en.getKey())
                    .append(", Value = ").append(en.getValue())
                    .append(entry);

        }
        LogFacade.getLogger(0).e(builder.toString());
    }

    public static boolean isKnownType(String type) {
        return type != null && typeCodes.containsKey(type);
    }


    /**
     * Call only for types that isKnownType accepts. Other types have no entry, and unboxing the
     * null that get returns throws NullPointerException.
     */
    public static int getType(String type) {
        return typeCodes.get(type).intValue();
    }


    public static ShareChannel fromChannelName(String name) {
        ShareChannel channel = null;
        // A null name makes the switch throw NullPointerException; any other unmatched name
        // returns null.
        switch (name) {
            case "WXSession":
                channel = new ShareChannel(ShareChannel.Platform.WEIXIN, ShareChannel.Scene.CHAT);
                break;
            case "WXTimeline":
                channel = new ShareChannel(ShareChannel.Platform.WEIXIN, ShareChannel.Scene.TIMELINE);
                break;
            default:
                break;
        }
        return channel;
    }

}
