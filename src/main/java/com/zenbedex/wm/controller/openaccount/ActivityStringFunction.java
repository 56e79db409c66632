/*
 * Implements f_2 by turning each input, cast to PermissionRequest, into the result of the
 * activity's createVerifyObservable, with two strings captured at creation placed before it.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import b.a.d.f_2;

final class ActivityStringFunction implements f_2 {
    private AccountBridgeActivity activity;
    private String first;
    private String second;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16577, 16578});
    }

    private ActivityStringFunction(AccountBridgeActivity activity, String first, String second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    /**
     * The strings keep the order given: first becomes createVerifyObservable's first argument and
     * second its second, so swapping them here swaps them there. Neither is checked for null.
     */
    public static f_2 create(AccountBridgeActivity activity, String first, String second) {
        return new ActivityStringFunction(activity, first, second);
    }

    @Override // b.a.d.f_2
    public Object apply(Object value) throws Exception { return activity.createVerifyObservable(first, second, (com.zenbedex.wm.controller.listener.PermissionRequest) value); }
}
