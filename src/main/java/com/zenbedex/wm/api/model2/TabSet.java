package com.zenbedex.wm.api.model2;

import android.support.v4.app.FragmentManager;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

/**
 * Holds a list of Order pages and a FragmentManager; both setters return TabSet for chaining.
 */
public class TabSet extends ErrorResponse {
    private List<Order> pages;
    private FragmentManager fragmentManager;

    static {
        fixHelper.fixfunc(new int[]{2426, 2427, 2428, 2429, 2430});
    }

    public TabSet(int errno) {

    }

    public native TabSet setFragmentManager(FragmentManager fragmentManager);

    public native TabSet setPages(List<Order> pages);

    public native List<Order> getPages();

    public native FragmentManager getFragmentManager();
}
