/*
 * Receives each SingletonAction from the EventBus and passes it to onDataChanged. That method
 * rebuilds the tabs and, when a failed or empty page shows without its loading view, settles that
 * page. Exceptions are logged.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;

final class TabsConsumer implements b.a.d.e_2 {
    private ResearchMainFragment fragment;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11955, 11956});
    }

    private TabsConsumer(ResearchMainFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(ResearchMainFragment fragment) {
        return new TabsConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        ResearchMainFragment.access$2900(fragment, (com.zenbedex.wm.b.bean.SingletonAction) value);
    }
}
