package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b.a.b.b_2;
import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.openaccount.model.SubmitResult;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;
import com.zenbedex.wm.feedback.api.entity.RegionSelection;

/**
 *  通信地址设置页
 */
public class CommunicationSettingActivity extends SoftInputActivity {

    @BindView(R.id.et_consignee)
    EditText etContact;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    private String provinceCode;
    private String cityCode;
    private RegionSelection regionModel;
    private FeedbackItem addressModel;

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{3761, 3762, 3763, 3764, 3765, 3766, 3767, 3768, 3769, 3770, 3771, 3772, 3773, 3774,
                3775, 3776, 3777, 3778, 3779, 3780, 3781, 3782});
    }

    public CommunicationSettingActivity() {
    }

    private native boolean A();

    private native void a(View view);

    private native void a(b_2 disposable) throws Exception;

    private native void a(SubmitResult submitResult) throws Exception;

    private native void a(FeedbackItem item);

    /**
     * The names cross over in these bridges: 2600 reaches b(View) and 3300 reaches a(View), while
     * 3000 reaches b(CharSequence) and 3400 reaches a(CharSequence).
     */
    static void access$2600(CommunicationSettingActivity activity, View view) {
        activity.b(view);
    }

    /**
     * Handlers declared throws Exception leave through rethrow$. It passes the original exception
     * on unchecked and unwrapped.
     */
    static void access$2700(CommunicationSettingActivity activity, b_2 disposable) {
        try {
            activity.a(disposable);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$2800(CommunicationSettingActivity activity, SubmitResult submitResult) {
        try {
            activity.a(submitResult);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This forwards directly because a(FeedbackItem) declares no checked exception and needs no
     * rethrow$.
     */
    static void access$2900(CommunicationSettingActivity activity, FeedbackItem item) {
        activity.a(item);
    }

    static void access$3000(CommunicationSettingActivity activity, CharSequence s) {
        activity.b(s);
    }

    static void access$3100(CommunicationSettingActivity activity, Throwable t) {
        try {
            activity.b(t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Three Void bridges map to three different methods: 3200 goes to c, 3500 to b and 3600 to a.
     * Keep each pairing when editing.
     */
    static void access$3200(CommunicationSettingActivity activity, Void content) {
        activity.c(content);
    }

    private native void a(final CharSequence s);

    private native void a(final Void content);

    private native void b(View view);

    static void access$3300(CommunicationSettingActivity activity, View view) {
        activity.a(view);
    }

    static void access$3400(CommunicationSettingActivity activity, CharSequence s) {
        activity.a(s);
    }

    static void access$3500(CommunicationSettingActivity activity, Void content) {
        activity.b(content);
    }

    private native void b(final CharSequence s);

    private native void b(final Throwable t) throws Exception;

    private native void b(final Void content);

    static void access$3600(CommunicationSettingActivity activity, Void content) {
        activity.a(content);
    }

    private native void c(Void content);

    private native void e();

    private native void h();

    private native void i();

    private native void x();

    private native void y();

    private native void z();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(final Bundle savedInstanceState);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
