/*
 * Passes each value that accept receives, cast to BaseResponse, to InfoPresenter.processInfo for
 * the presenter it holds. A value of another type throws ClassCastException, and anything
 * processInfo throws leaves accept unchanged.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.ali.fixHelper;

final class PresenterConsumerA2 implements b.a.d.e_2 {

    static {
        fixHelper.fixfunc(new int[]{5692, 5693});
    }

    private InfoPresenter presenter;

    public static b.a.d.e_2 create(InfoPresenter presenter) {
        return new PresenterConsumerA2(presenter);
    }

    private PresenterConsumerA2(InfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        InfoPresenter.processInfo(presenter, (com.zenbedex.base.BaseResponse) obj);
    }
}
