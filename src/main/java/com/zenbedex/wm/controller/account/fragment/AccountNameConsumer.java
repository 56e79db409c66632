/*
 * Delivers a List result, plus the text captured in create, to AccountPresenter.handleNameList.
 * That method shows an error, logs in directly or offers a choice, depending on the list size.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;
import java.util.List;

final class AccountNameConsumer implements e_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9322, 9323});
    }

    public static e_2 create(AccountPresenter presenter, String text) {
        return new AccountNameConsumer(presenter, text);
    }

    private AccountNameConsumer(AccountPresenter presenter, String text){
        this.presenter = presenter;
        this.text = text;
    }

    private AccountPresenter presenter;
    private String text;

    @Override
    public void accept(Object s) throws Exception {
        // The raw List is passed on unchecked; handleNameList expects each element to be a Map
        // holding "account" and "response".
        presenter.handleNameList(text, (List) s);
    }


}
