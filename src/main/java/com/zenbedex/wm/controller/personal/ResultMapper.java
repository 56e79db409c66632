/*
 * Shared mapping function for AvatarCropActivity: the static block builds the single instance,
 * getInstance returns it, and apply casts each value to EmptyResponse and returns whatever the
 * activity's static access$2600 hook returns.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.account.request.EmptyResponse;


final class ResultMapper
    implements b.a.d.f_2
{
    private static ResultMapper instance = null;

    // Hands the listed method ids to fixHelper, then creates the shared instance.
    static
    {
        fixHelper.fixfunc(new int[]{16858, 16859});
        initInstance();
    }

    private ResultMapper()
    {
    }

    static void initInstance()
    {
        instance = new ResultMapper();
    }

    public static b.a.d.f_2 getInstance()
    {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return AvatarCropActivity.access$2600((EmptyResponse) value);
    }
}
