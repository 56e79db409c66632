/*
 * Models a titled toggle row: a type code from the constructor, a title and an Action target set
 * through chained with-methods, and an enabled flag.
 */
package com.zenbedex.wm.b.bean;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class ToggleItemBean extends ErrorResponse {
    private String title;

    private boolean enabled;

    private Action target;


    public ToggleItemBean(int type) {
        setType(type);
    }


    public ToggleItemBean withTitle(String title) {
        this.title = title;
        return this;
    }


    public ToggleItemBean withTarget(Action target) {
        this.target = target;
        return this;
    }


    public String getTitle() {
        return title;
    }


    /**
     * Unlike the with-methods, this setter returns void, so it cannot be chained; enabled starts
     * false.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public boolean isEnabled() {
        return this.enabled;
    }


    public Action getTarget() {
        return target;
    }
}
