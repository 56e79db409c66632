/*
 * Reports a crop upload failure to AvatarCropActivity: only the failure action is captured, and
 * accept casts the incoming value to Throwable and forwards it with the activity and that action
 * to the static access$3100 hook.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;


final class AvatarCropErrorConsumer
    implements b.a.d.e_2
{
    private Action onFailure;

    private AvatarCropActivity activity;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{17195, 17196});
    }

    private AvatarCropErrorConsumer(AvatarCropActivity activity, Action onFailure)
    {
        this.activity = activity;
        this.onFailure = onFailure;
    }

    public static b.a.d.e_2 create(AvatarCropActivity activity, Action onFailure)
    {
        return new AvatarCropErrorConsumer(activity, onFailure);
    }

    @Override
    public void accept(Object value) {
        AvatarCropActivity.access$3100(activity, onFailure, (Throwable) value);
    }
}
