package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.account.request.EmptyResponse;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;

/**
 * Nickname editing screen with soft input; its logic is native, and the static access methods
 * forward calls into its private members.
 */
public class NickNameSettingActivity extends SoftInputActivity
{
    private String nickName;

    private FeedbackItem nickNameSubscription;

    @BindView
    EditText etNickName;

    @BindView
    View tipsGroup;

    @BindView
    TextView tvTips;

    // Hands the listed method ids to fixHelper.
    static
    {
        // Runs once when the class initializes, so it always completes before any instance method
        // is called.
        fixHelper.fixfunc(new int[]{7615, 7616, 7617, 7618, 7619, 7620, 7621, 7622, 7623, 7624, 7625, 7626, 7627, 7628,
                7629, 7630, 7631});
    }

    private native void a(View view);

    private native void a(b.a.b.b_2 disposable)
        throws Exception;

    private native void a(EmptyResponse response)
        throws Exception;

    private native void a(Boolean value);

    private native void a(CharSequence text);

    private native void b(Throwable throwable)
        throws Exception;

    private native void b(View view);

    private native void e();

    private native void h();

    private native void i();

    private native void x();

    private native void y();

    private native boolean z();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Plain forwarder; b(View) declares no checked exception, so no rethrow wrapper is needed.
     */
    static void access$2600(NickNameSettingActivity activity, View view)
    {
        activity.b(view);
    }

    /**
     * Exceptions thrown by a(disposable) pass through undeclared via rethrow.
     */
    static void access$2700(NickNameSettingActivity activity, b.a.b.b_2 disposable)
    {
        try {
            activity.a(disposable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2800(NickNameSettingActivity activity, EmptyResponse response)
    {
        try {
            activity.a(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2900(NickNameSettingActivity activity, Boolean value)
    {
        activity.a(value);
    }

    static void access$3000(NickNameSettingActivity activity, CharSequence sequence)
    {
        activity.a(sequence);
    }

    /**
     * Hands the incoming error to b; anything b throws, checked or not, propagates unchanged.
     */
    static void access$3100(NickNameSettingActivity activity, Throwable e)
    {
        try {
            activity.b(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3200(NickNameSettingActivity activity, View view)
    {
        activity.a(view);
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
