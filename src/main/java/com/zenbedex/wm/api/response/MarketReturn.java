/*
 * One market's year-to-date return as read from JSON, together with its name, date and ticker.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class MarketReturn implements JsonSerializable {
    private String date;
    private String name;
    /**
     * No SerializedName renames this field, so it must match the JSON key returnytd exactly.
     * getReturnYtd exposes it, while ticker appears only in toString.
     */
    private float returnytd;
    private String ticker;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15402, 15403, 15404, 15405, 15406});
    }

    public MarketReturn() {
    }

    public String getDate() {
        return date;
    }

    public float getReturnYtd() {
        return returnytd;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "MarketReturn{" + "date=" + date + ", name=" + name + ", returnytd=" + returnytd + ", ticker=" + ticker + '}';
    }
}
