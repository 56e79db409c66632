/*
 * Downloads policy documents in two steps: downloadDocument sends the item's stored address to the
 * account service's getDocumentUrl, and only a usable reply starts the file download through the
 * base class's download. RealUrlResponseCallback and RealUrlFailureCallback bring the reply or
 * error back through the two static access methods.
 */
package com.zenbedex.wm.controller.feature.document.download;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.service.ApiClient;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.fund.response.CookieResponse;
import com.zenbedex.wm.controller.feature.document.items.DocumentItem;
import com.zenbedex.wm.controller.feature.document.items.PolicyDocumentItem;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

/**
 * 文档真实URL下载器，先获取真实URL，再下载文档
 */
public class RealUrlDocumentDownloader extends AbstractDocumentDownloader {

    static {
        fixHelper.fixfunc(new int[]{10766, 10767, 10768, 10769, 10770, 10771, 10772});
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param downloadId 下载ID
     */
    public RealUrlDocumentDownloader(Context context, int downloadId) {
        super(context, downloadId);
    }

    /**
     * 获取下载URL
     *
     * @param documentItem 文档项
     * @return 下载URL
     */
    @Override
    protected String getDownloadUrl(DocumentItem documentItem) {
        // The cast throws for any item that is not a PolicyDocumentItem; this value keys both the
        // address request and the file name.
        return ((PolicyDocumentItem) documentItem).g();
    }

    /**
     * 获取本地文件名
     *
     * @param documentItem 文档项
     * @return 本地文件名
     */
    @Override
    protected String getFileName(DocumentItem documentItem) {
        // The name is the address's last path segment, e.g. a/b/c.pdf gives c.pdf; with no segment
        // the item's d() value plus .pdf is used, and setupHolderView checks this same file to
        // mark the row downloaded.
        String name = Uri.parse(getDownloadUrl(documentItem)).getLastPathSegment();
        return TextUtils.isEmpty(name) ? documentItem.d() + ".pdf" : name;
    }

    /**
     * 下载文档
     *
     * @param documentItem 文档项
     * @param progressConsumer 进度回调
     */
    @Override
    protected void downloadDocument(DocumentItem documentItem, Consumer<Double> progressConsumer) {
        startRealUrl((PolicyDocumentItem) documentItem, progressConsumer);
    }

    /**
     * 获取真实URL并开始下载
     *
     * @param policyDocument 政策文档
     * @param progressConsumer 进度回调
     */
    /**
     * Asks the server for the document's real address first.
     */
    private void startRealUrl(PolicyDocumentItem policyDocument, Consumer<Double> progressConsumer) {
        // onRealUrlFailure sets this back to false.
        policyDocument.setLoading(true);
        ApiClient.getAccountService().getApi().getDocumentUrl(getDownloadUrl(policyDocument))
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(RealUrlResponseCallback.create(this, policyDocument, progressConsumer), RealUrlFailureCallback.create(policyDocument, progressConsumer));
    }

    /**
     * 请求真实URL
     *
     * @param policyDocument 政策文档
     * @param progressConsumer 进度回调
     * @param response Cookie响应
     */
    private void requestRealUrl(PolicyDocumentItem policyDocument, Consumer progressConsumer, CookieResponse response) throws Exception {
        // Success needs a code that StringUtil.isZeroString accepts, present data and a non-empty
        // url; anything else becomes an ApiException with the reply's message and code, so no
        // download starts.
        if (!StringUtil.isZeroString(response.getCode()) || response.getData() == null || TextUtils.isEmpty(response.getData().getUrl())) {
            onRealUrlFailure(policyDocument, progressConsumer, new ApiException(response.getMessage(), response.getCode()));
            return;
        }
        LogFacade.getLogger(0).verbose("Fund Document Real Url response success. url=" + response.getData().getUrl());
        // The file still lands under the name from getFileName, taken from the stored address
        // rather than this url.
        download(policyDocument, AppDataStore.getInstance().getSystemInfo(), response.getData().getUrl(), progressConsumer);
    }

    /**
     * 获取真实URL失败的处理
     *
     * @param policyDocument 政策文档
     * @param progressConsumer 进度回调
     * @param error 错误信息
     */
    private static void onRealUrlFailure(PolicyDocumentItem policyDocument, Consumer progressConsumer, Throwable error) throws Exception {
        LogFacade.e("Fund Document Real Url response failed. " + error.getMessage());
        policyDocument.setLoading(false);
        // -2.0 is the same value the base class reports after a failed file download, so the row
        // shows failure either way.
        progressConsumer.accept(-2.0);
        ErrorHandler.showError(error);
    }

    /**
     * 是否支持远程下载
     *
     * @return 是否支持
     */
    @Override
    protected boolean isRemoteSupported() {
        // With true, startTask shows the download hint dialog first when the network type is 0 and
        // the context is a BaseActivity, before the address is requested.
        return true;
    }

    static void access$2600(RealUrlDocumentDownloader owner, PolicyDocumentItem policyDocument, Consumer progressConsumer,
            CookieResponse response) throws Exception {
        owner.requestRealUrl(policyDocument, progressConsumer, response);
    }

    /**
     * A failed request takes the same path as an unusable reply.
     */
    static void access$2700(PolicyDocumentItem policyDocument, Consumer progressConsumer, Throwable error) throws Exception {
        onRealUrlFailure(policyDocument, progressConsumer, error);
    }
}
