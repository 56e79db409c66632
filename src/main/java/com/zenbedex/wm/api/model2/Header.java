/*
 * Carries a title string with the error code passed to ErrorResponse. The title is fixed at
 * construction, because there is no setter.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class Header extends ErrorResponse {
    private String title;

    static {
        fixHelper.fixfunc(new int[]{2627, 2628});
    }

    public Header(int errno, String title) {
        super(errno);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
