/*
 * Ends a failed document download as the second handler that AbstractDocumentDownloader.download
 * attaches to the FileDownloader.downloadFile result, bound to that download's item and progress
 * consumer.
 */
package com.zenbedex.wm.controller.feature.document.download;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.controller.feature.document.items.DocumentItem;

final class DocumentUrlErrorCallback implements b.a.d.e_2 {
    private DocumentItem document;
    private Consumer callback;

    static {
        fixHelper.fixfunc(new int[]{9938, 9939});
    }

    /**
     * 构造函数
     *
     * @param document 文档项
     * @param callback 回调函数
     */
    private DocumentUrlErrorCallback(DocumentItem document, Consumer callback) {
        this.document = document;
        this.callback = callback;
    }

    /**
     * 创建实例
     *
     * @param document 文档项
     * @param callback 回调函数
     * @return 回调实例
     */
    public static b.a.d.e_2 create(DocumentItem document, Consumer callback) {
        return new DocumentUrlErrorCallback(document, callback);
    }

    /**
     * The value must be a Throwable, else the cast throws; access$2700 logs it, clears the visible
     * flag and reports -2.0, leaving the downloaded flag as it was.
     */
    @Override
    public void accept(Object error) throws Exception { AbstractDocumentDownloader.access$2700(document, callback, (Throwable) error); }
}
