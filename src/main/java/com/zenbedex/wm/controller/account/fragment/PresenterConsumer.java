/*
 * Wraps an OldPasswordFragment so that each value passed to accept is cast to SaltResponse and
 * given to its handleSalt method; a value of another type throws ClassCastException.
 */
package com.zenbedex.wm.controller.account.fragment;

import b.a.d.e_2;

import com.ali.fixHelper;

final class PresenterConsumer implements e_2 {

    private OldPasswordFragment presenter;

    static {
        fixHelper.fixfunc(new int[]{2383, 2384});
    }

    private PresenterConsumer(OldPasswordFragment presenter) {
        this.presenter = presenter;
    }

    public static e_2 create(OldPasswordFragment presenter) {
        return new PresenterConsumer(presenter);
    }

    @Override
    public void accept(Object value) throws Exception { presenter.handleSalt((com.zenbedex.wm.account.request.SaltResponse) value); }
}
