/*
 * Receives progress values for one DocumentItem and mirrors them onto a DocumentProgressView. Set
 * both fields through the fluent setters before the first accept: a null document makes accept
 * return at once, but the view must be set too, because updateProgress calls it unconditionally.
 * accept clamps out-of-range values and records the final state on the document. updateProgress
 * then redraws on the main thread, posting itself there through DownloadProgressAction when called
 * from another thread.
 */
package com.zenbedex.wm.controller.fund.helper;

import android.os.Looper;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.base.util.RxUtil;
import com.zenbedex.wm.controller.feature.document.items.DocumentItem;
import com.zenbedex.wm.widget.DocumentProgressView;

public class DocumentDownloadPresenter implements Consumer<Double> {

    private DocumentItem document;
    private DocumentProgressView progressView;

    // Registers this class's methods with the fix helper.
    static {
        fixHelper.fixfunc(new int[]{9, 10, 11, 12, 13, 14, 15});
    }

    public DocumentDownloadPresenter setDocument(DocumentItem document) {
        this.document = document;
        return this;
    }

    public DocumentDownloadPresenter setProgressView(DocumentProgressView progressView) {
        this.progressView = progressView;
        return this;
    }

    /**
     * The bar is shown while the document's own stored progress lies in [0, 1), not the value
     * being drawn; at exactly 1 it hides.
     */
    private boolean isDownloading() {
        return document.getProgress() < 1 && document.getProgress() >= 0;
    }

    // A negative progress marks a failed download, one above 1 a finished one.
    @Override
    public void accept(Double progress) {
        if (document == null) {
            return;
        }

        if (progress <= 1 && progress >= 0) {
            updateProgress(progress);
            return;
        }

        // Example: accept(-0.5) marks the document not downloaded and draws 0.0; accept(2.0) marks
        // it downloaded and draws 1.0.
        if (progress < 0) {
            document.setDownloaded(false);
            updateProgress(0.0);
            return;
        } else if (progress >= 0) {
            document.setDownloaded(true);
            progress = 1.0;
        }

        updateProgress(progress);
    }

    void updateProgress(Double progress) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            progressView.setShowProgress(isDownloading())
                    .setProgress(progress)
                    .refresh();
        } else {
            RxUtil.runOnUiThread(DownloadProgressAction.create(this, progress));
        }
    }

}
