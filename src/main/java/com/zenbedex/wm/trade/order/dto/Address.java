package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * street, city and country are independent Strings, each null until its setter runs. The setters
 * return void and cannot be chained.
 */
public class Address extends ErrorResponse {
    private String street;
    private String city;
    private String country;

    static {
        fixHelper.fixfunc(new int[]{11815, 11816, 11817, 11818, 11819, 11820, 11821});
    }

    public Address() {
    }

    public native String getStreet();

    public native void setStreet(String street);

    public native String getCity();

    public native void setCity(String city);

    public native String getCountry();

    public native void setCountry(String country);
}
