package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.feedback.api.model.FeedbackResult;

public class AppFeedbackActivity extends BaseActivity {

    private String contentText;

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_empty_tips)
    TextView mTvEmptyTips;
    @BindView(R.id.icon_empty)
    View mIconEmptyTips;
    @BindView(R.id.tv_length_tips_about)
    TextView mTvLengthTips;

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17851, 17852, 17853, 17854, 17855, 17856, 17857, 17858, 17859, 17860, 17861, 17862});
    }

    public AppFeedbackActivity() {
    }

    private native void a(View view);

    private native void a(FeedbackResult result) throws Exception;

    /**
     * The names cross over: access$2600 reaches b(View) while access$3000 reaches a(View). Keep
     * them paired when changing either handler.
     */
    static void access$2600(AppFeedbackActivity activity, View view) {
        activity.b(view);
    }

    /**
     * The handler declares throws Exception. rethrow$ passes the original exception on unchecked
     * and unwrapped.
     */
    static void access$2700(AppFeedbackActivity activity, FeedbackResult result) {
        try {
            activity.a(result);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This forwards to a(CharSequence), not the a(boolean) overload, because the argument type
     * matches exactly.
     */
    static void access$2800(AppFeedbackActivity activity, CharSequence charSequence) {
        activity.a(charSequence);
    }

    static void access$2900(AppFeedbackActivity activity, Throwable t) {
        try {
            activity.b(t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private native void a(CharSequence charSequence);

    private native void a(boolean empty);

    private native void b(View view);

    static void access$3000(AppFeedbackActivity activity, View view) {
        activity.a(view);
    }

    private native void b(Throwable t) throws Exception;

    private native void e();

    private native void h();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
