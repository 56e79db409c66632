/*
 * Carries a crop upload's outcome back to AvatarCropActivity: create captures the activity and
 * both completion actions, and accept casts the incoming value to Boolean and passes it last,
 * after the activity and the two actions, to the static access$3000 hook.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;


final class AvatarCropCompletionConsumer
    implements b.a.d.e_2
{
    private Action onFailure;

    private Action onSuccess;

    private AvatarCropActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{17171, 17172});
    }

    private AvatarCropCompletionConsumer(AvatarCropActivity activity, Action onSuccess, Action onFailure)
    {
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public static b.a.d.e_2 create(AvatarCropActivity activity, Action onSuccess, Action onFailure)
    {
        return new AvatarCropCompletionConsumer(activity, onSuccess, onFailure);
    }

    @Override
    public void accept(Object value) {
        // Both actions are passed on every call, whatever the Boolean is.
        AvatarCropActivity.access$3000(activity, onSuccess, onFailure, (Boolean) value);
    }
}
