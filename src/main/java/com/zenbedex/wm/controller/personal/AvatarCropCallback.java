/*
 * Implements WMCropActivity's crop callback for AvatarCropActivity: onCropped passes the cropped
 * image's Uri and the two completion actions that WMCropActivity supplies, unchanged and with the
 * stored activity, to the static access$2900 hook.
 */
package com.zenbedex.wm.controller.personal;

import android.net.Uri;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;


final class AvatarCropCallback
    implements WMCropActivity.CropResultCallback
{
    /**
     * Set once in the constructor and never changed.
     */
    private AvatarCropActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{16938, 16939});
    }

    private AvatarCropCallback(AvatarCropActivity activity)
    {
        this.activity = activity;
    }

    public static WMCropActivity.CropResultCallback create(AvatarCropActivity activity)
    {
        return new AvatarCropCallback(activity);
    }

    @Override
    public void onCropped(Uri uri, Action onSuccess, Action onFailure) {
        AvatarCropActivity.access$2900(activity, uri, onSuccess, onFailure);
    }
}
