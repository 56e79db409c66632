/*
 * Shared mapping function that casts each value to String and returns the result of
 * AvatarCropActivity's static access$2700 hook; the static block creates the one instance that
 * getInstance hands out.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;


final class ValueMapper
    implements b.a.d.f_2
{
    private static ValueMapper instance = null;

    // Hands the listed method ids to fixHelper, then creates the shared instance.
    static
    {
        fixHelper.fixfunc(new int[]{16889, 16890});
        initInstance();
    }

    private ValueMapper()
    {
    }

    static void initInstance()
    {
        instance = new ValueMapper();
    }

    public static b.a.d.f_2 getInstance()
    {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        return AvatarCropActivity.access$2700((String) value);
    }
}
