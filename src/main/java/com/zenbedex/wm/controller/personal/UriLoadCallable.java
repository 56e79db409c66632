/*
 * Defers work on one Uri: create stores it, and each call() returns the result of
 * AvatarCropActivity's static access$2800 hook for that Uri, so the hook runs only when the
 * Callable is called.
 */
package com.zenbedex.wm.controller.personal;

import android.net.Uri;

import com.ali.fixHelper;

import java.util.concurrent.Callable;

final class UriLoadCallable
    implements Callable
{
    private Uri uri;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{16962, 16963});
    }

    private UriLoadCallable(Uri uri)
    {
        this.uri = uri;
    }

    public static Callable create(Uri uri)
    {
        return new UriLoadCallable(uri);
    }

    @Override
    public Object call() {
        return AvatarCropActivity.access$2800(uri);
    }
}
