package com.zenbedex.wm.controller.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.personal.list.profile.ProfileListAdapter;
import com.zenbedex.wm.data.domain.ListItem;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import com.zenbedex.wm.feedback.api.entity.RegionCache;
import com.zenbedex.wm.feedback.api.entity.VersionInfo;

import java.util.List;

/**
 * Profile screen; its logic is native, including back press and destroy handling, and the static
 * access methods forward to its private members.
 */
public class PersonalProfileActivity extends BaseActivity
{
    private boolean isEditing;

    private RegionCache avatarInfo;

    ProfileListAdapter profilePresenter;

    List<ListItem> profileItems;

    @BindView
    RecyclerView mRecyclerView;

    private FeedbackItem userSubscription;

    // Hands the listed method ids to fixHelper.
    static
    {
        // Runs once at class initialization, before any method of the class can run.
        fixHelper.fixfunc(new int[]{14339, 14340, 14341, 14342, 14343, 14344, 14345, 14346, 14347, 14348, 14349, 14350,
                14351, 14352, 14353, 14354, 14355, 14356});
    }

    private native void a(View view);

    private native void a(RegionCache regionCache)
        throws Exception;

    private native void b(Throwable throwable)
        throws Exception;

    private native void i();

    private native void w();

    private native void x();

    private native void y();

    private native void z();

    public native String a(VersionInfo info);

    public native void e();

    @Override
    protected native int f();

    @Override
    protected native void g();

    public native void h();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    /**
     * Plain forwarder; a(View) declares no checked exception, so no rethrow wrapper is needed.
     */
    static void access$2600(PersonalProfileActivity activity, View view)
    {
        activity.a(view);
    }

    /**
     * Exceptions from a(regionCache) pass through undeclared via rethrow.
     */
    static void access$2700(PersonalProfileActivity activity, RegionCache regionCache)
    {
        try {
            activity.a(regionCache);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the error to b; anything b throws propagates unchanged.
     */
    static void access$2800(PersonalProfileActivity activity, Throwable e)
    {
        try {
            activity.b(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // Erased unchecked cast: the Throwable is thrown as is and the method never returns
        // normally.
        throw (T) thrown;
    }
}
