/*
 * Holds the Order pages of a tabbed view together with a FragmentManager, plus the error code from
 * ErrorResponse. Both setters return the set for chaining.
 */
package com.zenbedex.wm.api.model2;

import android.support.v4.app.FragmentManager;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

public class TabSet extends ErrorResponse {
    private List<Order> pages;
    private FragmentManager fragmentManager;

    static {
        fixHelper.fixfunc(new int[]{2426, 2427, 2428, 2429, 2430});
    }

    public TabSet(int errno) {
        super(errno);
    }

    public TabSet setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /**
     * The list is stored as passed, so changes the caller later makes to it show through getPages.
     */
    public TabSet setPages(List<Order> pages) {
        this.pages = pages;
        return this;
    }

    public List<Order> getPages() {
        return pages;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
