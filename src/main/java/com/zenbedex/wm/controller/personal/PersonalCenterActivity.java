package com.zenbedex.wm.controller.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.personal.view.PersonalListAdapter;
import com.zenbedex.wm.data.domain.ListItem;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import com.zenbedex.wm.openaccount.model.ApplicationResponse;

import java.util.List;

/**
 * Personal center screen; its logic is native, and the static access methods let other classes in
 * this package call its private overloads.
 */
public class PersonalCenterActivity extends BaseActivity
{
    PersonalListAdapter personalCenterPresenter;

    List<ListItem> menuItems;

    @BindView
    RecyclerView mRecyclerView;

    private FeedbackItem userSubscription;

    // Hands the listed method ids to fixHelper.
    static
    {
        // Runs once at class initialization, before any instance or static method of the class can
        // run.
        fixHelper.fixfunc(new int[]{6877, 6878, 6879, 6880, 6881, 6882, 6883, 6884, 6885, 6886, 6887, 6888, 6889, 6890,
                6891});
    }

    private native b.a.o a(UserProfile profile, Boolean value)
        throws Exception;

    private native void a(View view);

    private native void a(UserProfile profile, ApplicationResponse response)
        throws Exception;

    private native void a(UserProfile profile, Throwable throwable)
        throws Exception;

    private native void a(boolean value);

    private native void i();

    private native void w();

    private native void x();

    /**
     * Builds an explicit intent for this screen with no extras; the caller must start it.
     */
    public static Intent createIntent(Context context)
    {
        return new Intent(context, PersonalCenterActivity.class);
    }

    public native void e();

    @Override
    protected native int f();

    @Override
    protected native void g();

    public native void h();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Returns whatever a(profile, value) returns, unchanged; checked exceptions pass through via
     * rethrow, so callers need no throws clause.
     */
    static b.a.o access$2600(PersonalCenterActivity activity, UserProfile profile, Boolean value)
    {
        try {
            return activity.a(profile, value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2700(PersonalCenterActivity activity, View view)
    {
        activity.a(view);
    }

    static void access$2800(PersonalCenterActivity activity, UserProfile profile,
            ApplicationResponse response)
    {
        try {
            activity.a(profile, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the error and profile to the private overload; anything it throws propagates
     * unchanged.
     */
    static void access$2900(PersonalCenterActivity activity, UserProfile profile, Throwable e)
    {
        try {
            activity.a(profile, e);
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
