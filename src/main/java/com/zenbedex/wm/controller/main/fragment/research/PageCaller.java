/*
 * Builds the request for one page only when the stream is subscribed, because refresh and loadMore
 * wrap it in Observable.defer. call goes to loadPage with the stored PagedRequest, and its
 * exceptions are not caught on the way.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.PagedRequest;

import java.util.concurrent.Callable;

final class PageCaller implements Callable {
    private PagedRequest item;
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11303, 11304});
    }

    private PageCaller(ResearchChildFragment fragment, PagedRequest item) {
        this.fragment = fragment;
        this.item = item;
    }

    public static Callable create(ResearchChildFragment fragment, PagedRequest item) {
        return new PageCaller(fragment, item);
    }

    @Override
    public Object call() throws Exception {
        return ResearchChildFragment.access$3000(fragment, item);
    }
}
