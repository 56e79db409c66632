/*
 * Turns each DocumentResponse into the list of document rows by calling FundDocumentActivity's
 * private parser through a static bridge; one shared instance is built when the class loads and is
 * returned by getInstance.
 */
package com.zenbedex.wm.controller.feature.document;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.DocumentResponse;

import b.a.d.f_2;

final class IdentityMapper implements f_2 {

    private static IdentityMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{7642, 7643});
        initInstance();
    }

    static void initInstance() {
        instance = new IdentityMapper();
    }

    private IdentityMapper() {

    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object object) { return FundDocumentActivity.access$2600((DocumentResponse) object); }
}
