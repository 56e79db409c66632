/*
 * Holds two strings and an optional Action target. It is built either from a type code or from the
 * two strings, and each setter returns this for chaining.
 */
package com.zenbedex.wm.b.bean;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class TextPairBean extends ErrorResponse {
    private String first;
    private String second;
    private Action target;


    public TextPairBean(int type) {
        setType(type);
    }


    /**
     * This constructor does not call setType, so no type code is passed on when the strings are
     * given directly.
     */
    public TextPairBean(String first, String second) {
        this.first = first;
        this.second = second;
    }


    public TextPairBean setFirst(String first) {
        this.first = first;
        return this;
    }


    public String getFirst() {
        return first;
    }


    public TextPairBean setSecond(String second) {
        this.second = second;
        return this;
    }


    public String getSecond() {
        return second;
    }


    /**
     * The target is null until this is called; neither constructor sets it.
     */
    public TextPairBean setTarget(Action target) {
        this.target = target;
        return this;
    }


    public Action getTarget() {
        return target;
    }
}
