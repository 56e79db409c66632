package com.zenbedex.wm.controller.feature.document.download;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.controller.feature.document.items.DocumentItem;

/**
 * 本地文档下载器，用于处理可直接下载的文档
 */
public class LocalDocumentDownloader extends AbstractDocumentDownloader {

    static {
        fixHelper.fixfunc(new int[]{10806, 10807, 10808, 10809, 10810, 10811});
    }

    /**
     * Package-private, so only this package can create a local downloader, unlike the public
     * RealUrlDocumentDownloader constructor.
     */
    LocalDocumentDownloader(Context context, int downloadId) {
        super(context, downloadId);
    }

    /**
     * Private helper that works on a raw URL string, separate from getDownloadUrl, which starts
     * from a DocumentItem.
     */
    private native String resolveUrl(String url);

    /**
     * 获取本地文件名
     *
     * @param documentItem 文档项
     * @return 本地文件名
     */
    @Override
    protected native String getFileName(DocumentItem documentItem);

    /**
     * 获取下载URL
     *
     * @param documentItem 文档项
     * @return 下载URL
     */
    @Override
    protected native String getDownloadUrl(DocumentItem documentItem);

    /**
     * 下载文档
     *
     * @param documentItem 文档项
     * @param progressConsumer 进度回调
     */
    @Override
    protected native void downloadDocument(DocumentItem documentItem, Consumer<Double> progressConsumer);

    /**
     * 是否支持远程下载
     *
     * @return 是否支持
     */
    @Override
    protected native boolean isRemoteSupported();
}
