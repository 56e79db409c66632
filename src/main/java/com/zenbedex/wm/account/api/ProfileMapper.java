/*
 * Shared single instance, created in the static block, that casts each applied value to
 * SaltQueryResponse and passes it to TradePwdService.handlePlainTradeSaltResult; other input types
 * fail with ClassCastException.
 */
package com.zenbedex.wm.account.api;

import b.a.d.f_2;

import com.ali.fixHelper;
import com.zenbedex.wm.data.remote.openaccount.model.SaltQueryResponse;

final class ProfileMapper implements f_2 {
    private static ProfileMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{5067, 5068});
        instance = new ProfileMapper();
    }

    private ProfileMapper() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object s) throws Exception {
        return TradePwdService.handlePlainTradeSaltResult((SaltQueryResponse) s);
    }
}
