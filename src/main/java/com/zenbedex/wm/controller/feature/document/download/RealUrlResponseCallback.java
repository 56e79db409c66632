/*
 * Receives the server's reply to the real-address request as the first handler that startRealUrl
 * attaches; it keeps the downloader because requestRealUrl is an instance method whose download
 * call needs that downloader's context for the file location.
 */
package com.zenbedex.wm.controller.feature.document.download;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.CookieResponse;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.controller.feature.document.items.PolicyDocumentItem;

final class RealUrlResponseCallback implements b.a.d.e_2 {
    private RealUrlDocumentDownloader owner;
    private PolicyDocumentItem document;
    private Consumer callback;

    static {
        fixHelper.fixfunc(new int[]{10733, 10734});
    }

    /**
     * 构造函数
     *
     * @param owner 所属的文档下载器
     * @param document 政策文档项
     * @param callback 回调函数
     */
    private RealUrlResponseCallback(RealUrlDocumentDownloader owner, PolicyDocumentItem document, Consumer callback) {
        this.owner = owner;
        this.document = document;
        this.callback = callback;
    }

    /**
     * 创建实例
     *
     * @param owner 所属的文档下载器
     * @param document 政策文档项
     * @param callback 回调函数
     * @return 回调实例
     */
    public static b.a.d.e_2 create(RealUrlDocumentDownloader owner, PolicyDocumentItem document, Consumer callback) {
        return new RealUrlResponseCallback(owner, document, callback);
    }

    /**
     * The reply is cast to CookieResponse; requestRealUrl either starts the download or handles
     * the reply as a failure.
     */
    @Override
    public void accept(Object response) throws Exception { RealUrlDocumentDownloader.access$2600(owner, document, callback, (CookieResponse) response); }
}
