/*
 * Shows a PDF given by a uri, with an optional password and title, in a scrolling MuPDF reader.
 * initContent reads the intent and posts PdfRefreshTask. refreshPdf turns the uri into a local
 * file path through resolveFile, and that path reaches loadPdf, which opens a MuPDFCore, sets it
 * on the reader and moves to the kept page. Page changes update a page counter that AutoHideTimer
 * fades out. A failure either shows a reload layout or, when the intent asks for it, closes the
 * screen. The core is owned here and is destroyed when replaced or on destroy.
 */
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
import com.artifex.mupdflib.MuPDFPageAdapter;
import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import b.a.s;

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

    /**
     * The password is tried only when the file says it needs one, and it may be null.
     */
    private String password;

    private Uri fileUri;

    private Handler handler;

    /**
     * Read from key_finish_when_open_fail; it is false when the intent lacks that extra, as with
     * the shorter createIntent.
     */
    private boolean finishOnFail;

    /**
     * True only until the first successful open after a fresh start; a restored activity starts
     * with false, so it returns to savedPage.
     */
    private boolean isFirstLoad;

    /**
     * The document's local file, and the page shown (kept across recreation).
     */
    private String filePath;

    /**
     * Zero-based, since setupPageAdapter shows it plus one; it is stored under key_page.
     */
    private int savedPage;

    static {
        fixHelper.fixfunc(new int[]{9664, 9665, 9666, 9667, 9668, 9669, 9670, 9671, 9672, 9673, 9674, 9675, 9676, 9677,
                9678, 9679, 9680, 9681, 9682, 9683, 9684});
    }

    public WMPDFActivity() {
        // Each alpha the timer reports goes to setScale and from there onto the page indicator.
        this.autoHider = new AutoHideTimer(PdfResultCallback.create(this));
        this.handler = new Handler();
        this.isFirstLoad = true;
    }

    public static Intent createIntent(Context context, Uri uri, String password, String title) {
        Intent result = new Intent(context, WMPDFActivity.class);
        result.putExtra("key_uri", uri);
        result.putExtra("key_pwd", password);
        result.putExtra("key_title", title);

        return result;
    }

    public static Intent createIntent(Context context, Uri uri, String password, String title, boolean isFinishWhenOpenFail) {
        Intent result = new Intent(context, WMPDFActivity.class);
        result.putExtra("key_uri", uri);
        result.putExtra("key_pwd", password);
        result.putExtra("key_title", title);
        result.putExtra("key_finish_when_open_fail", isFinishWhenOpenFail);
        return result;
    }

    private static class PdfFilePicker implements FilePicker.FilePickerSupport {

        static {
            fixHelper.fixfunc(new int[]{11653, 11654, 11655});
        }

        private PdfFilePicker() {
        }

        @Override
        public void performPickFor(FilePicker picker) {
            // the viewer shows the one document it was opened with; it offers no other to pick
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved page and the first-load flag are restored before super.onCreate, so they are
        // already in place while the base activity's creation runs.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        autoHider.stop();
        // Drops any PdfRefreshTask still waiting on the handler, so refreshPdf cannot run after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        if (core != null) {
            core.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_wmpdf;
    }

    @Override
    protected void initContent() {
        fileUri = getIntent().getParcelableExtra("key_uri");
        password = getIntent().getStringExtra("key_pwd");
        title = getIntent().getStringExtra("key_title");
        finishOnFail = getIntent().getBooleanExtra("key_finish_when_open_fail", false);
        setTitleText(title);
        setupReaderView();
        // Posting defers the first open to a later message on the handler's queue instead of
        // running it here.
        handler.post(PdfRefreshTask.create(this));
    }

    /**
     * Opens the file with the password when it needs one; null when it cannot be opened.
     */
    private MuPDFCore onPwdResult(String password) {
        try {
            // Each call opens a new core from filePath, so the caller owns the result and must
            // destroy it when done.
            MuPDFCore newCore = new MuPDFCore(this, filePath);
            // A file that needs a password when none is given, or when the one given is rejected,
            // is treated as unopenable; the half-open core is destroyed before returning null.
            if (newCore.needsPassword() && (password == null || !newCore.authenticatePassword(password))) {
                newCore.onDestroy();
                return null;
            }
            return newCore;
        } catch (IOException e) {
            LogFacade.logError(e, "PDF open failed: %s", filePath);
            return null;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Defaults to page 0 when the bundle has no key_page.
            savedPage = savedInstanceState.getInt("key_page", 0);
            isFirstLoad = false;
        }
    }

    /**
     * A tap on a page shows the page indicator again.
     */
    private void onPageClicked(View view) {
        mTvPageIndicator.setAlpha(1f);
        autoHider.start();
    }

    /**
     * The page shown changed: the indicator tells which, then fades.
     */
    private void setupPageAdapter(Adapter adapter, int savedPage) {
        this.savedPage = savedPage;
        // Example: page index 2 of a 10-page adapter shows 3/10.
        mTvPageIndicator.setText((savedPage + 1) + "/" + adapter.getCount());
        mTvPageIndicator.setAlpha(1f);
        autoHider.start();
    }

    private void setCore(MuPDFCore newCore) {
        // The previous core is destroyed unless it is the same object, so setting the same core
        // again does not destroy the core being kept.
        if (core != null && core != newCore) {
            core.onDestroy();
        }
        core = newCore;
        // A fresh adapter and listener are made for each core, so the counter's total comes from
        // the current document.
        MuPDFPageAdapter adapter = new MuPDFPageAdapter(this, core);
        mPDFReaderView.setAdapter(adapter);
        mPDFReaderView.setPageChangeListener(PdfPageChangeListener.create(this, adapter));
    }

    /**
     * Static bridges that let this package's small listener and consumer classes reach the private
     * methods; the bridges that can meet checked exceptions rethrow them through sneakyThrow.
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

    private void setScale(Float value) {
        mTvPageIndicator.setAlpha(value);
    }

    static void access$3200(WMPDFActivity activity) {
        activity.refreshPdf();
    }

    private void reportSessionError(Throwable e) throws Exception {
        LogFacade.logError(e, "PDF load failed: %s", fileUri);
        // The failure is logged with the uri as given, then handled like any other open failure.
        showOpenFailed();
    }

    private void setTitleText(String title) {
        if (titleText != null) {
            // A missing title shows as empty text, and nothing is set while titleText is null.
            titleText.setText(title == null ? "" : title);
        }
    }

    /**
     * The document is open: it shows from the page kept (the first on a first open).
     */
    private void onConfirm() {
        mProgressBar.setVisibility(View.GONE);
        mFailedOrEmptyLayout.hide();
        // A fresh start opens at the first page; after recreation or a reload, the kept page is
        // shown again.
        mPDFReaderView.setDisplayedViewIndex(isFirstLoad ? 0 : savedPage);
        isFirstLoad = false;
    }

    /**
     * The file is here (its path given): it opens and shows.
     */
    private void loadPdf(String title) throws Exception {
        // The value received is the resolved file path, stored here for onPwdResult to open.
        filePath = title;
        MuPDFCore newCore = onPwdResult(password);
        // A null core covers both an unreadable file and a missing or wrong password.
        if (newCore == null) {
            showOpenFailed();
            return;
        }
        // setCore must run before onConfirm, which moves the reader to a page of the new adapter.
        setCore(newCore);
        onConfirm();
    }

    /**
     * Opened to show this document only: a failure closes the screen.
     */
    private void onNextClicked() {
        showMessage(getString(R.string.pdf_open_failed));
        finish();
    }

    /**
     * The failed page was tapped: the document is opened again.
     */
    private void onPdfReady() {
        refreshPdf();
    }

    private void setupReaderView() {
        View.OnClickListener pageClick = PdfClickListener.create(this);
        // The reader's item click is narrowed to a click on the view and routed to onPageClicked.
        mPDFReaderView.setOnItemClickListener((parent, view, position, id) -> pageClick.onClick(view));
        mFailedOrEmptyLayout.setReloadAction(PdfReadyCallback.create(this));
    }

    private void showOpenFailed() {
        mProgressBar.setVisibility(View.GONE);
        // With finish-on-fail set, the screen closes with a message instead of showing the reload
        // layout.
        if (finishOnFail) {
            onNextClicked();
            return;
        }
        mFailedOrEmptyLayout.setText(R.id.failed_text, getString(R.string.pdf_open_failed));
        mFailedOrEmptyLayout.showFailed();
    }

    /**
     * Makes the document a local file (a content uri is copied to the cache) and opens it.
     */
    private void refreshPdf() {
        mProgressBar.setVisibility(View.VISIBLE);
        mFailedOrEmptyLayout.hide();
        // Subscribed through subscribeAll with PdfLoadConsumer for the path and PdfErrorConsumer
        // for a failure, including the FileNotFoundException thrown for a missing uri.
        subscribeAll(s.b(this::resolveFile)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(PdfLoadConsumer.create(this), PdfErrorConsumer.create(this)));
    }

    private String resolveFile() throws IOException {
        if (fileUri == null) {
            throw new FileNotFoundException("no document");
        }
        // A file uri, or one with no scheme such as a bare path, is used directly without copying.
        if ("file".equals(fileUri.getScheme()) || fileUri.getScheme() == null) {
            return fileUri.getPath();
        }
        // Any other scheme, such as content, is copied into the single cache file document.pdf,
        // which each such open overwrites.
        File file = new File(getCacheDir(), "document.pdf");
        try (InputStream in = getContentResolver().openInputStream(fileUri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream; only the bytes actually read are written
            // from the 8 KB buffer.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file.getPath();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page saved here is the last one reported by the reader's page listener.
        outState.putInt("key_page", savedPage);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
