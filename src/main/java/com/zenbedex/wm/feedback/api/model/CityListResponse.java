/*
 * Response model for a city list. It holds a list of City entries, each with an index, a name, a
 * value and a parent number. Every field carries an annotation with a short key string beside its
 * Java name.
 */
package com.zenbedex.wm.feedback.api.model;

import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class CityListResponse implements JsonSerializable {

    @com.a.b.a.c_2(a = "cities")
    List<City> cityList;

    public List<City> getCityList() {
        return this.cityList;
    }

    /**
     * Inner non-static class, so each City instance is tied to an enclosing CityListResponse.
     */
    public class City implements JsonSerializable {
        @com.a.b.a.c_2(a = "i")
        int index;
        @com.a.b.a.c_2(a = "n")
        String name;
        @com.a.b.a.c_2(a = "v")
        int value;
        @com.a.b.a.c_2(a = "p")
        int parent;

        public int getIndex() {
            return this.index;
        }

        public String getName() {
            return this.name;
        }

        public int getValue() {
            return this.value;
        }

        public int getParent() {
            return this.parent;
        }
    }
}
