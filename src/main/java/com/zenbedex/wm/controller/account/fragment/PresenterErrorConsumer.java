/*
 * Wraps an OldPasswordFragment so that accept casts each value to Throwable and passes it to
 * handleError; a value of another type makes accept throw ClassCastException.
 */
package com.zenbedex.wm.controller.account.fragment;

import b.a.d.e_2;

import com.ali.fixHelper;

final class PresenterErrorConsumer implements e_2 {

    private OldPasswordFragment presenter;

    static {
        fixHelper.fixfunc(new int[]{2471, 2472});
    }

    private PresenterErrorConsumer(OldPasswordFragment presenter) {
        this.presenter = presenter;
    }

    public static e_2 create(OldPasswordFragment presenter) {
        return new PresenterErrorConsumer(presenter);
    }

    @Override
    public void accept(Object t) throws Exception { presenter.handleError((Throwable) t); }
}
