package com.zenbedex.wm.controller.personal;

import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;

/**
 * Tax region setting screen; apart from the forwarder below, all of its methods are native.
 */
public class TaxRegionSettingActivity extends BaseActivity
{
    private FeedbackItem taxRegionSubscription;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{3874, 3875, 3876, 3877, 3878, 3879});
    }

    private native void a(Void result);

    private native void e();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Relays to the private a(Void); no try block is needed because it declares no checked
     * exception.
     */
    static void access$2600(TaxRegionSettingActivity activity, Void v)
    {
        activity.a(v);
    }
}
