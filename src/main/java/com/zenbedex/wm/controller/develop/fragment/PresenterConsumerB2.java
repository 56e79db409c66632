/*
 * Passes each value that accept receives, cast to Boolean, to InfoPresenter.handleResult for the
 * presenter it holds. processInfo hands it on together with the response's success flag.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.ali.fixHelper;

final class PresenterConsumerB2 implements b.a.d.e_2 {

    static {
        fixHelper.fixfunc(new int[]{5569, 5570});
    }

    private InfoPresenter presenter;

    public static b.a.d.e_2 create(InfoPresenter presenter) {
        return new PresenterConsumerB2(presenter);
    }

    private PresenterConsumerB2(InfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        InfoPresenter.handleResult(presenter, (Boolean) obj);
    }
}
