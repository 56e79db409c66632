/*
 * A key and value pair that does not extend ErrorResponse. Its setters return this, so new
 * Label().setKey(k).setValue(v) builds one in a single expression.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;

public class Label {
    private String key;
    private String value;

    static {
        fixHelper.fixfunc(new int[]{12134, 12135, 12136, 12137, 12138});
    }

    public Label() {
    }

    public Label setKey(String key) {
        this.key = key;
        return this;
    }

    public String getKey() {
        return key;
    }

    public Label setValue(String value) {
        this.value = value;
        return this;
    }

    public String getValue() {
        return value;
    }
}
