/*
 * Describes a named record with a kind code, an Action amount, a remark and an enabled flag. The
 * name comes from the constructor and can be replaced with setName; kind, amount and enabled are
 * set through chained with-methods, e.g. new RecordBean(name).withKind(1).withEnabled(true).
 */
package com.zenbedex.wm.b.bean;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class RecordBean extends ErrorResponse {
    private String name;
    private int kind;
    private Action amount;
    private String remark;
    private boolean enabled;


    public RecordBean(String name) {
        this.name = name;
    }


    public RecordBean withKind(int kind) {
        this.kind = kind;
        return this;
    }


    public RecordBean withAmount(Action amount) {
        this.amount = amount;
        return this;
    }


    public RecordBean withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public int getKind() {
        return kind;
    }


    public Action getAmount() {
        return amount;
    }


    /**
     * Nothing in this class assigns remark, so it stays null on a new instance.
     */
    public String getRemark() {
        return remark;
    }


    public boolean isEnabled() {
        return enabled;
    }
}
