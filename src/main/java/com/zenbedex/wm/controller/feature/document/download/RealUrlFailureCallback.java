/*
 * Handles a failed request for a policy document's real address as the second handler that
 * startRealUrl attaches, bound to that item and progress consumer.
 */
package com.zenbedex.wm.controller.feature.document.download;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.controller.feature.document.items.PolicyDocumentItem;

final class RealUrlFailureCallback implements b.a.d.e_2 {
    private PolicyDocumentItem document;
    private Consumer callback;

    static {
        fixHelper.fixfunc(new int[]{10828, 10829});
    }

    /**
     * 构造函数
     *
     * @param document 政策文档项
     * @param callback 回调函数
     */
    private RealUrlFailureCallback(PolicyDocumentItem document, Consumer callback) {
        this.document = document;
        this.callback = callback;
    }

    /**
     * 创建实例
     *
     * @param document 政策文档项
     * @param callback 回调函数
     * @return 回调实例
     */
    public static b.a.d.e_2 create(PolicyDocumentItem document, Consumer callback) {
        return new RealUrlFailureCallback(document, callback);
    }

    /**
     * The error is cast to Throwable and handed to onRealUrlFailure, which logs it, clears the
     * loading flag, reports -2.0 and shows the error.
     */
    @Override
    public void accept(Object error) throws Exception { RealUrlDocumentDownloader.access$2700(document, callback, (Throwable) error); }
}
