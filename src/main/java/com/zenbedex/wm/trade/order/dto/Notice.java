/*
 * A title and body holder on ErrorResponse. Both fields start as null and are set with plain void
 * setters.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class Notice extends ErrorResponse {
    private String title;
    private String body;

    static {
        fixHelper.fixfunc(new int[]{11986, 11987, 11988, 11989, 11990});
    }

    public Notice() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
