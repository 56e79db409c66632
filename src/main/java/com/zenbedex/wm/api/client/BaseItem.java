package com.zenbedex.wm.api.client;

/**
 * A list row under the name the trade views use: the same row type as ErrorResponse.
 */
public class BaseItem extends ErrorResponse {

    public BaseItem() {
    }

    public BaseItem(int type) {
        super(type);
    }

    public BaseItem(String index, int type) {
        super(index, type);
    }
}
