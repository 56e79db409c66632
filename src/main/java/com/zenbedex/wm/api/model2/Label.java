/*
 * Wraps one text string fixed at construction; the constructor passes no error code to
 * ErrorResponse.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class Label extends ErrorResponse {

    private String text;

    static {
        fixHelper.fixfunc(new int[]{3141, 3142});
    }

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
