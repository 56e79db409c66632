package com.zenbedex.wm.data.domain;

import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * A row of the personal pages' lists under the name those pages keep them by: the same row type as
 * ErrorResponse.
 */
public class ListItem extends ErrorResponse {
    public ListItem(int type) {
        super(type);
    }
}
