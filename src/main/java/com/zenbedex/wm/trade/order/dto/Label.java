package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;

/**
 * Not an ErrorResponse. Both setters return this, so key and value can be set in one chain.
 */
public class Label {
    private String key;
    private String value;

    static {
        fixHelper.fixfunc(new int[]{12134, 12135, 12136, 12137, 12138});
    }

    public Label() {
    }

    public native Label setKey(String key);

    public native String getKey();

    public native Label setValue(String value);

    public native String getValue();
}
