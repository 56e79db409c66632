package com.zenbedex.wm.controller.feature.document.download;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.core.AppDataStore;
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
    /**
     * An absolute url stays; a path is taken on the wmapi host.
     */
    private String resolveUrl(String url) {
        return url.startsWith("http") ? url : AppDataStore.getInstance().getSystemInfo() + url;
    }

    /**
     * 获取本地文件名
     *
     * @param documentItem 文档项
     * @return 本地文件名
     */
    @Override
    protected String getFileName(DocumentItem documentItem) {
        return documentItem.e() + ".pdf";
    }

    /**
     * 获取下载URL
     *
     * @param documentItem 文档项
     * @return 下载URL
     */
    @Override
    /**
     * The statement's file, by its id.
     */
    protected String getDownloadUrl(DocumentItem documentItem) {
        return resolveUrl("/files/reports/" + documentItem.e() + ".pdf");
    }

    /**
     * 下载文档
     *
     * @param documentItem 文档项
     * @param progressConsumer 进度回调
     */
    @Override
    protected void downloadDocument(DocumentItem documentItem, Consumer<Double> progressConsumer) {
        download(documentItem, AppDataStore.getInstance().getSystemInfo(), getDownloadUrl(documentItem), progressConsumer);
    }

    /**
     * 是否支持远程下载
     *
     * @return 是否支持
     */
    @Override
    protected boolean isRemoteSupported() {
        return false;
    }
}
