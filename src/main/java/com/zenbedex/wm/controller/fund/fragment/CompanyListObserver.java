/*
 * Forwards each letter from the letter index to the fragment's filterCompanies through
 * access$2700; the value is cast to String, so any other value throws ClassCastException.
 */
package com.zenbedex.wm.controller.fund.fragment;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;


/**
 * description: Compositive function object. (Consumer)
 */
final class CompanyListObserver implements Consumer {

    private CompanyListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{17438, 17439});
    }

    private CompanyListObserver(CompanyListFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(final CompanyListFragment fragment) {
        return new CompanyListObserver(fragment);
    }

    @Override
    public void accept(Object value) { CompanyListFragment.access$2700(fragment, (String) value); }

}
