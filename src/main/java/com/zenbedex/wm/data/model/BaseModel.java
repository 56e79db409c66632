package com.zenbedex.wm.data.model;

import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * A row of the developer screens' lists: a list row (ErrorResponse) whose type picks the row's
 * callback.
 */
public class BaseModel extends ErrorResponse {
    public BaseModel() {
    }

    public BaseModel(int type) {
        super(type);
    }
}
