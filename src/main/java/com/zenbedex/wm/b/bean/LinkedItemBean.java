/*
 * Pairs an Action value with an int index; only the index can be set, through the constructor.
 */
package com.zenbedex.wm.b.bean;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class LinkedItemBean extends ErrorResponse  {
    private Action value;
    private int index;


    public LinkedItemBean() {
    }


    public LinkedItemBean(int index) {
        this.index = index;
    }


    public Action getValue() {
        return value;
    }


    /**
     * Returns the constructor's index, or 0 after the no-arg constructor.
     */
    public int getIndex2() {
        return index;
    }
}
