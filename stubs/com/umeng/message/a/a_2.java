// Stand-in for the Umeng push SDK's UMessage (shortened com.umeng.message.a.a_2, not served): a push
// message read from its JSON, with the fields a click handler uses.
package com.umeng.message.a;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class a_2 {
    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    /** go_app, go_url, go_activity or go_custom */
    public String after_open;
    public String url;
    public String activity;
    public String custom;
    public Map<String, String> extra = new HashMap<>();

    /** { "msg_id", "display_type", "body": { "title", "text", "after_open", "url", "activity", "custom" }, "extra": {} } */
    public a_2(JSONObject json) {
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type");
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            title = body.optString("title");
            text = body.optString("text");
            after_open = body.optString("after_open");
            url = body.optString("url");
            activity = body.optString("activity");
            custom = body.optString("custom");
        }
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extras.optString(key));
            }
        }
    }
}
