/*
 * Holds a list of PriceRecord members next to the error code given to ErrorResponse. setMembers
 * stores the list as passed and returns the group for chaining.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

public class Group extends ErrorResponse {
    private List<PriceRecord> members;

    static {
        fixHelper.fixfunc(new int[]{2379, 2380, 2381});
    }

    public Group(int errno) {
        super(errno);
    }

    public Group setMembers(List<PriceRecord> members) {
        this.members = members;
        return this;
    }

    public List<PriceRecord> getMembers() {
        return members;
    }
}
