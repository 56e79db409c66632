/*
 * Wraps one Action with a type code, both fixed at construction and never changed afterwards.
 */
package com.zenbedex.wm.b.bean;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class WrappedItem extends ErrorResponse {
    private Action item;


    public WrappedItem(int type, Action item) {
        setType(type);
        this.item = item;
    }

    public Action getItem() {
        return item;
    }
}
