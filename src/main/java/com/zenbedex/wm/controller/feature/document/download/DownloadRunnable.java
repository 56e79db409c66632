package com.zenbedex.wm.controller.feature.document.download;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.controller.feature.document.items.DocumentItem;

/**
 * An Action that keeps the downloader, a long handle, the item and a raw callback for a later run.
 * Construction itself starts nothing.
 */
final class DownloadRunnable implements Action {
    private long handle;
    private DocumentItem document;
    private Consumer callback;
    private AbstractDocumentDownloader downloader;

    static {
        fixHelper.fixfunc(new int[]{9845, 9846});
    }

    /**
     * 构造函数
     *
     * @param downloader 下载器
     * @param handle 下载句柄
     * @param document 文档项
     * @param callback 回调函数
     */
    private DownloadRunnable(AbstractDocumentDownloader downloader, long handle, DocumentItem document, Consumer callback) {
        this.downloader = downloader;
        this.handle = handle;
        this.document = document;
        this.callback = callback;
    }

    /**
     * 创建实例
     *
     * @param downloader 下载器
     * @param handle 下载句柄
     * @param document 文档项
     * @param callback 回调函数
     * @return Action实例
     */
    public static Action create(AbstractDocumentDownloader downloader, long handle, DocumentItem document, Consumer callback) {
        // The private constructor makes this the only factory. The handle is stored as a plain
        // long, so zero or negative values pass through unchanged.
        return new DownloadRunnable(downloader, handle, document, callback);
    }

    @Override
    public void run() { AbstractDocumentDownloader.access$2800(downloader, handle, document, callback); }
}
