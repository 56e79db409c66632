package com.zenbedex.wm.controller.personal;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import b.a.i.b_2;
import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.log.config.LogConfig;
import com.zenbedex.base.util.FileUtils;
import com.zenbedex.base.util.StringUtils;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.activity.PageListAdapter;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.applog.model.UploadResponse;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.wrapper.facade.ToastFacade;

import java.io.File;
import java.util.List;

/**
 * 关于页
 */
public class AppAboutActivity extends BaseActivity {

    b_2<ChangePwdTrigger> uploadSubject;

    @BindView(R.id.rv_content_about)
    RecyclerView mRecyclerView;

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{195, 196, 197, 198, 199, 200, 201, 202, 203, 204});
    }

    public AppAboutActivity() {
    }

    private native void a(View view);

    /**
     * Bridges forward to the private helpers below. Their checked exceptions leave through
     * rethrow$ unchanged, not wrapped.
     */
    static void access$2600(LogConfig logConfig, File file, UploadResponse uploadResponse) {
        try {
            uploadLogFile(logConfig, file, uploadResponse);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$2700(AppAboutActivity activity) {
        activity.w();
    }

    static void access$2800(AppAboutActivity activity, View view) {
        activity.a(view);
    }

    static void access$2900(AppAboutActivity activity, List list) {
        try {
            activity.b(list);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static boolean access$3000(List list) {
        try {
            return hasEnoughLogs(list);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Local log data is removed only when the code passes isZeroString: the config is cleared,
     * then the file is deleted. Any other code keeps both and shows the failure toast. A null
     * uploadResponse throws before either is touched.
     */
    private static void uploadLogFile(final LogConfig logConfig, final File file, final UploadResponse uploadResponse) throws Exception {
        if (StringUtils.isZeroString(uploadResponse.getCode())) {
            logConfig.clear();
            FileUtils.deleteFile(file);
        } else {
            ToastFacade.show("\u4e0a\u4f20\u65e5\u5fd7\u5931\u8d25");
        }
    }

    static void access$3100(AppAboutActivity activity) {
        activity.h();
    }

    static void access$3200(Throwable t) {
        try {
            onUploadError(t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private native void b(List list) throws Exception;

    /**
     * The throwable is ignored, so every upload error shows the same toast as a rejected code.
     */
    private static void onUploadError(final Throwable t) throws Exception {
        ToastFacade.show("\u4e0a\u4f20\u65e5\u5fd7\u5931\u8d25");
    }

    /**
     * True once the list holds three or more entries: 2 gives false and 3 gives true. A null list
     * throws NullPointerException.
     */
    private static boolean hasEnoughLogs(final List list) throws Exception {
        return list.size() >= 3;
    }

    private native void e();

    private native void h();

    private native void i();

    private native void w();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the original checked exception escape undeclared. The
        // RuntimeException return type only lets callers write throw rethrow$(...) to end their
        // path.
        throw (T) thrown;
    }

    private static class UploadClickListener implements Action {
        AppAboutActivity owner;

        static {
            fixHelper.fixfunc(new int[]{17714, 17715, 17716});
        }

        private UploadClickListener() {
        }

        @Override
        public native void a();
    }

    private static class LogListAdapter extends PageListAdapter {
        static {
            fixHelper.fixfunc(new int[]{17755, 1});
        }

        LogListAdapter(Context context, List<ErrorResponse> items) {
        }
    }
}
