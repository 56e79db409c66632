/*
 * Turns a tap on a document row into an open or a download: setupHolderView subscribes a new
 * instance to RxView.clicks on the row's convert view at each bind, with EmptyConsumer as the
 * second handler, and each click goes to handleDownload with the bound item, file name and
 * presenter.
 */
package com.zenbedex.wm.controller.feature.document.download;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.feature.document.items.DocumentItem;
import com.zenbedex.wm.controller.fund.helper.DocumentDownloadPresenter;

final class DownloadSuccessConsumer implements e.c.b_2 {
    private AbstractDocumentDownloader downloader;
    private DocumentItem document;
    private String fileName;
    private DocumentDownloadPresenter task;

    static {
        fixHelper.fixfunc(new int[]{9791, 9792});
    }

    /**
     * 构造函数
     *
     * @param downloader 下载器
     * @param document 文档项
     * @param fileName 文件名
     * @param task 下载展示器
     */
    private DownloadSuccessConsumer(AbstractDocumentDownloader downloader, DocumentItem document, String fileName, DocumentDownloadPresenter task) {
        this.downloader = downloader;
        this.document = document;
        this.fileName = fileName;
        this.task = task;
    }

    /**
     * 创建实例
     *
     * @param downloader 下载器
     * @param document 文档项
     * @param fileName 文件名
     * @param task 下载展示器
     * @return 回调实例
     */
    public static e.c.b_2 create(AbstractDocumentDownloader downloader,
                                       DocumentItem document,
                                       String fileName,
                                       DocumentDownloadPresenter task) {
        return new DownloadSuccessConsumer(downloader, document, fileName, task);
    }

    /**
     * The click value is cast to Void and not used; handleDownload opens the PDF only when the
     * item is marked downloaded and its file exists, else it calls startTask with the presenter as
     * the progress consumer.
     */
    @Override
    public void a(Object value) { AbstractDocumentDownloader.access$2900(downloader, document, fileName, task, (Void) value); }
}
