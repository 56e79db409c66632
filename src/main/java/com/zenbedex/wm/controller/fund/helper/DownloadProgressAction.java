/*
 * Carries a presenter and one progress value onto the UI thread as an RxJava Action0. call()
 * re-enters DocumentDownloadPresenter.updateProgress, which now finds itself on the main looper
 * and draws directly. The value is captured at creation, so later progress events do not change
 * what this instance draws.
 */
package com.zenbedex.wm.controller.fund.helper;

import com.ali.fixHelper;

final class DownloadProgressAction implements rx.functions.Action0 {

    private DocumentDownloadPresenter presenter;
    private Double progress;

    // Registers this class's methods with the fix helper.
    static {
        fixHelper.fixfunc(new int[]{51, 52});
    }

    private DownloadProgressAction(DocumentDownloadPresenter presenter, Double progress) {
        this.presenter = presenter;
        this.progress = progress;
    }

    public static rx.functions.Action0 create(DocumentDownloadPresenter presenter, Double progress) {
        return new DownloadProgressAction(presenter, progress);
    }

    @Override
    public void call() {
        presenter.updateProgress(progress);
    }

}
