/*
 * Finishes one document download as the first handler that AbstractDocumentDownloader.download
 * attaches to the FileDownloader.downloadFile result, holding that download's item and progress
 * consumer until the value arrives.
 */
package com.zenbedex.wm.controller.feature.document.download;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.controller.feature.document.items.DocumentItem;

final class DocumentUrlCallback implements b.a.d.e_2 {
    private DocumentItem document;
    private Consumer callback;

    static {
        fixHelper.fixfunc(new int[]{9903, 9904});
    }

    /**
     * 构造函数
     *
     * @param document 文档项
     * @param callback 回调函数
     */
    private DocumentUrlCallback(DocumentItem document, Consumer callback) {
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
        return new DocumentUrlCallback(document, callback);
    }

    /**
     * The value is cast to String and logged as the file path; access$2600 marks the item
     * downloaded, clears its visible flag and reports 1.0.
     */
    @Override
    public void accept(Object url) throws Exception { AbstractDocumentDownloader.access$2600(document, callback, (String) url); }
}
