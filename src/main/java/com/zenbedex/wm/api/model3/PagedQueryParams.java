package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;

public class PagedQueryParams extends QueryParams {

    static {
        fixHelper.fixfunc(new int[]{12896, 12897, 12898, 12899});
    }

    public PagedQueryParams() {
        super();
        // reset is private, so no subclass can override what runs during construction.
        reset();
    }

    private native void reset();

    public native PagedQueryParams setStart(int start);

    public native PagedQueryParams setSize(int size);
}
