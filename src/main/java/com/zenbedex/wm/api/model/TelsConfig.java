/*
 * Config model holding two service phone number strings, one for Hong Kong and one for the
 * mainland, read through getters and printed together by toString.
 */
package com.zenbedex.wm.api.model;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class TelsConfig implements JsonSerializable {

    private String hongkong;
    private String mainLand;

    static {
        fixHelper.fixfunc(new int[]{13781, 13782, 13783});
    }

    public String getHongKong() {
        return hongkong;
    }

    public String getMainLand() {
        return mainLand;
    }

    @Override
    public String toString() {
        return "TelsConfig{" + "hongkong=" + hongkong + ", mainLand=" + mainLand + '}';
    }
}
