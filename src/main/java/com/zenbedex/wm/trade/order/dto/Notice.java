package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * title and body are separate Strings, null until set. The void setters cannot be chained.
 */
public class Notice extends ErrorResponse {
    private String title;
    private String body;

    static {
        fixHelper.fixfunc(new int[]{11986, 11987, 11988, 11989, 11990});
    }

    public Notice() {
    }

    public native String getTitle();

    public native void setTitle(String title);

    public native String getBody();

    public native void setBody(String body);
}
