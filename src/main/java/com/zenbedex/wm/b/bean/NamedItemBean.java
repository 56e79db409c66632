/*
 * Ties a type code and a label, both fixed at construction, to an optional Action target that
 * withTarget sets and returns this for chaining.
 */
package com.zenbedex.wm.b.bean;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class NamedItemBean extends ErrorResponse {
    private String label;
    private Action target;


    public NamedItemBean(int type, String label) {
        // The type code goes to the inherited setType rather than to a field of this class.
        setType(type);
        this.label = label;
    }


    public NamedItemBean withTarget(Action action) {
        target = action;
        return this;
    }


    public String getLabel() {
        return label;
    }


    public Action getTarget() {
        return target;
    }

    /**
     * Reads the same field as getTarget; both return null until withTarget is called.
     */
    public Action getAction() {
        return target;
    }
}
