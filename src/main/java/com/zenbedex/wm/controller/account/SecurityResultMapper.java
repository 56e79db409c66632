/*
 * Builds an f_2 from an AccountDetail and a code; apply casts its input to ResultResponse and
 * returns whatever the static VerificationCodeActivity.access$000 produces from source, code and
 * that response.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.account.core.AccountDetail;

import b.a.d.f_2;

final class SecurityResultMapper implements f_2
{
    public static f_2 create(final AccountDetail source, final String code)
    {
        return new SecurityResultMapper(source, code);
    }

    /**
     * Both captured values are fixed at creation, so every apply call reuses the same source and
     * code.
     */
    private AccountDetail source;
    private String code;

    // Registers the native method bodies with the fix helper.
    static
    {
        fixHelper.fixfunc(new int[]{6641, 6642});
    }

    private SecurityResultMapper(final AccountDetail source, final String code)
    {
        this.source = source;
        this.code = code;
    }

    /**
     * The result is returned as Object; a non-ResultResponse input throws ClassCastException, and
     * exceptions from access$000 propagate.
     */
    @Override
    public  Object apply(Object object) throws Exception { return VerificationCodeActivity.access$000(source, code, (com.zenbedex.wm.account.request.ResultResponse) object); }
}
