/*
 * Posted by reload after the list is scrolled to the top, so refresh runs later from the view's
 * message queue, once the scroll request has been queued.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;

final class ReloadRunnable implements Runnable {
    private ResearchChildFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11234, 11235});
    }

    private ReloadRunnable(ResearchChildFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ResearchChildFragment fragment) {
        return new ReloadRunnable(fragment);
    }

    @Override
    public void run() {
        ResearchChildFragment.access$3400(fragment);
    }
}
