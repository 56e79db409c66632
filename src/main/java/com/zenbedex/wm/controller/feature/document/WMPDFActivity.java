package com.zenbedex.wm.controller.feature.document;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.artifex.mupdflib.ContinuousMuPDFReaderView;
import com.artifex.mupdflib.FilePicker;
import com.artifex.mupdflib.MuPDFCore;
import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

public class WMPDFActivity extends BaseActivity {

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.tv_page_indicator)
    TextView mTvPageIndicator;

    @BindView(R.id.failed_layout)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    @BindView(R.id.preview)
    ContinuousMuPDFReaderView mPDFReaderView;

    private MuPDFCore core;

    private AutoHideTimer autoHider;

    private String title;

    private String password;

    private Uri fileUri;

    private Handler handler;

    private boolean finishOnFail;

    private boolean isFirstLoad;

    static {
        fixHelper.fixfunc(new int[]{9664, 9665, 9666, 9667, 9668, 9669, 9670, 9671, 9672, 9673, 9674, 9675, 9676, 9677,
                9678, 9679, 9680, 9681, 9682, 9683, 9684});
    }

    /**
     * new Handler() binds to the looper of the thread that builds the activity, which is the main
     * thread. isFirstLoad starts true for the first open.
     */
    public WMPDFActivity() {
        this.autoHider = new AutoHideTimer(PdfResultCallback.create(this));
        this.handler = new Handler();
        this.isFirstLoad = true;
    }

    /**
     * Same as the five-argument form, but key_finish_when_open_fail is left unset, so anything
     * reading it gets its default.
     */
    public static Intent createIntent(Context context, Uri uri, String password, String title) {
        Intent result = new Intent(context, WMPDFActivity.class);
        result.putExtra("key_uri", uri);
        result.putExtra("key_pwd", password);
        result.putExtra("key_title", title);

        return result;
    }

    /**
     * The extra keys key_uri, key_pwd, key_title and key_finish_when_open_fail are read by name
     * elsewhere. Keep both factories using the same strings.
     */
    public static Intent createIntent(Context context, Uri uri, String password, String title, boolean isFinishWhenOpenFail) {
        Intent result = new Intent(context, WMPDFActivity.class);
        result.putExtra("key_uri", uri);
        result.putExtra("key_pwd", password);
        result.putExtra("key_title", title);
        result.putExtra("key_finish_when_open_fail", isFinishWhenOpenFail);
        return result;
    }

    /**
     * The private constructor means only WMPDFActivity can create this picker.
     */
    private static class PdfFilePicker implements FilePicker.FilePickerSupport {

        static {
            fixHelper.fixfunc(new int[]{11653, 11654, 11655});
        }

        private PdfFilePicker() {
        }

        @Override
        public native void performPickFor(FilePicker picker);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    private native MuPDFCore onPwdResult(String password);

    private native void restoreState(Bundle savedInstanceState);

    private native void onPageClicked(View view);

    private native void setupPageAdapter(Adapter adapter, int savedPage);

    private native void setCore(MuPDFCore newCore);

    /**
     * Static bridges for the listener and callback classes. Only loadPdf and reportSessionError
     * declare checked exceptions, so only their bridges wrap the call and rethrow through
     * sneakyThrow.
     */
    static void access$2600(WMPDFActivity activity) {
        activity.onPdfReady();
    }

    static void access$2700(WMPDFActivity activity, View view) {
        activity.onPageClicked(view);
    }

    static void access$2800(WMPDFActivity activity, Adapter adapter, int page) {
        activity.setupPageAdapter(adapter, page);
    }

    static void access$2900(WMPDFActivity activity, Float value) {
        activity.setScale(value);
    }

    /**
     * Rethrows whatever loadPdf throws, checked or not, without wrapping it.
     */
    static void access$3000(WMPDFActivity activity, String title) {
        try {
            activity.loadPdf(title);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static void access$3100(WMPDFActivity activity, Throwable e) {
        try {
            activity.reportSessionError(e);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private native void setScale(Float value);

    static void access$3200(WMPDFActivity activity) {
        activity.refreshPdf();
    }

    private native void reportSessionError(Throwable e) throws Exception;

    private native void setTitleText(String title);

    private native void onConfirm();

    private native void loadPdf(String title) throws Exception;

    private native void onNextClicked();

    private native void onPdfReady();

    private native void setupReaderView();

    private native void showOpenFailed();

    private native void refreshPdf();

    @Override
    public native void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the caught Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
