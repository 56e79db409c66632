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

    /**
     * The first page of DEFAULT_SIZE items.
     */
    private void reset() {
        setStart(0);
        setSize(DEFAULT_SIZE);
    }

    private static final int DEFAULT_SIZE = 20;

    public PagedQueryParams setStart(int start) {
        addParam("start", String.valueOf(start));
        return this;
    }

    public PagedQueryParams setSize(int size) {
        addParam("count", String.valueOf(size));
        return this;
    }

    /**
     * setStart and setSize under the names the fund list calls use; index is the position of the
     * first item.
     */
    public PagedQueryParams withPageIndex(int index) {
        return setStart(index);
    }

    public PagedQueryParams withPageSize(int size) {
        return setSize(size);
    }
}
