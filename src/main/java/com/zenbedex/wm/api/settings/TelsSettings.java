package com.zenbedex.wm.api.settings;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class TelsSettings implements JsonSerializable {

    private String hongKong;
    private String mainLand;
    /**
     * The DEFAULT_PHONE fields are instance fields, not constants, and stay null because the
     * constructor sets nothing. Only the CN field has a getter.
     */
    private String DEFAULT_PHONE_CN;
    private String DEFAULT_PHONE_HK;

    static {
        fixHelper.fixfunc(new int[]{14595, 14596, 14597, 14598, 14599, 14600});
    }

    public TelsSettings() {
    }

    public TelsSettings setHongKong(String hongKong) {
        this.hongKong = hongKong;
        return this;
    }

    public String getHongKong() {
        return hongKong;
    }

    public TelsSettings setMainLand(String mainLand) {
        this.mainLand = mainLand;
        return this;
    }

    public String getMainLand() {
        return mainLand;
    }

    /**
     * The numbers under the names the contact dialogs read them by; the service line is the
     * mainland one.
     */
    public String getMainlandPhone() {
        return mainLand;
    }

    public String getHongKongPhone() {
        return hongKong;
    }

    public String getServiceTel() {
        return getDefaultPhoneCn();
    }

    /**
     * The mainland number from the server config, or DEFAULT_PHONE_CN when none was sent.
     */
    public String getDefaultPhoneCn() {
        return mainLand != null && !mainLand.isEmpty() ? mainLand : DEFAULT_PHONE_CN;
    }
}
