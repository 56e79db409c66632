/*
 * A mutable street, city and country holder. Because it extends ErrorResponse, an address object
 * also carries the fields its base class defines. The fields start as null.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class Address extends ErrorResponse {
    private String street;
    private String city;
    private String country;

    static {
        fixHelper.fixfunc(new int[]{11815, 11816, 11817, 11818, 11819, 11820, 11821});
    }

    public Address() {
    }

    public String getStreet() {
        return street;
    }

    /**
     * Each setter stores the given reference unchanged, with no trimming or null check.
     */
    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
