package com.zenbedex.wm.controller.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.ContentActivity;
import com.zenbedex.wm.controller.personal.view.PersonalListAdapter;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

public class DefaultPersonalCenterActivity extends ContentActivity {

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    List<ErrorResponse> items;
    PersonalListAdapter adapter;

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{119, 120, 121, 122, 123, 124, 125, 126, 127, 128, 129});
    }

    public DefaultPersonalCenterActivity() {
    }

    /**
     * Builds an explicit intent for this activity, and the caller starts it. A null context
     * throws, since the intent reads its package name.
     */
    public static Intent newIntent(final Context context) {
        return new Intent(context, DefaultPersonalCenterActivity.class);
    }

    static void access$2600(DefaultPersonalCenterActivity activity) {
        activity.w();
    }

    /**
     * The names cross over: access$2700 reaches b(Void) and access$2900 reaches a(Void). Keep the
     * pairs matched when editing.
     */
    static void access$2700(DefaultPersonalCenterActivity activity, Void content) {
        activity.b(content);
    }

    private native void a(final Void content);

    static void access$2800(DefaultPersonalCenterActivity activity) {
        activity.i();
    }

    static void access$2900(DefaultPersonalCenterActivity activity, Void content) {
        activity.a(content);
    }

    private native void b(final Void content);

    private native void e();

    private native void h();

    private native void i();

    private native void w();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
