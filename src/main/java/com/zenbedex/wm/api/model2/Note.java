/*
 * Holds free-text content next to the error code and id given to ErrorResponse. The content stays
 * null until setContent is called.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class Note extends ErrorResponse {
    private String content;

    static {
        fixHelper.fixfunc(new int[]{3286, 3287, 3288});
    }

    public Note(int errno, int id) {
        super(errno, id);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
