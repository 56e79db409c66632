/*
 * Error mapping for a single page request in loadPage. Given the failure, onLoadPageError logs the
 * page's query, the tab's category and the message, then returns b.a.l.b(error). Exceptions are
 * not caught here, so they leave apply.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.PagedRequest;

final class PageMapper implements b.a.d.f_2 {
    private PagedRequest item;
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11332, 11333});
    }

    private PageMapper(ResearchChildFragment fragment, PagedRequest item) {
        this.fragment = fragment;
        this.item = item;
    }

    public static b.a.d.f_2 create(ResearchChildFragment fragment, PagedRequest item) {
        return new PageMapper(fragment, item);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return ResearchChildFragment.access$3200(fragment, item, (Throwable) value);
    }
}
