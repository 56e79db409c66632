/*
 * Holds a type code and a list of strings that is built up through chained addValue calls.
 */
package com.zenbedex.wm.b.bean;

import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class StringListBean extends ErrorResponse {
    private List<String> values;


    public StringListBean(int type) {
        setType(type);
    }


    /**
     * The list is created on the first add, so getValues returns null until addValue has run once.
     */
    public StringListBean addValue(String value) {
        if (null == values)
            values = new ArrayList<>();

        values.add(value);
        return this;
    }


    public List<String> getValues() {
        return values;
    }
}
