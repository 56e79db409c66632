package com.zenbedex.wm.controller.feature.document.download;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.feature.document.items.DocumentItem;
import com.zenbedex.wm.controller.fund.helper.DocumentDownloadPresenter;
import com.zenbedex.wm.wrapper.logging.LogFacade;

/**
 * 文档下载的抽象基类，用于处理文档下载的业务逻辑
 */
public abstract class AbstractDocumentDownloader implements Callback {
    /**
     * Protected so subclasses can read them. The constructor stores both values as given and does
     * not reject a null context or any id value.
     */
    protected Context context;
    protected int downloadId;

    static {
        // 由 fixHelper 绑定本类的 native 方法
        fixHelper.fixfunc(new int[]{9765, 9766, 9767, 9768, 9769, 9770, 9771, 9772, 9773, 9774, 9775});
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param downloadId 下载ID
     */
    public AbstractDocumentDownloader(Context context, int downloadId) {
        this.context = context;
        this.downloadId = downloadId;
    }

    /**
     * 绑定数据项到ViewHolder
     *
     * @param holder ViewHolder
     * @param data 数据项
     * @param position 位置
     */
    @Override
    public native void bindItem(ViewHolder holder, Object data, int position);

    /**
     * 生成文档的下载文件名
     *
     * @param documentItem 文档项
     * @return 文件名
     */
    protected abstract String getFileName(DocumentItem documentItem);

    /**
     * This overload comes from Callback. The ErrorResponse overload below is a separate method,
     * and Java picks between them by the static type of the first argument.
     */
    @Override
    public native boolean isAvailable(Object type, int position);

    /**
     * 设置ViewHolder视图
     *
     * @param holder ViewHolder
     * @param response 数据项
     * @param position 位置
     */
    public native void setupHolderView(ViewHolder holder, ErrorResponse response, int position);

    /**
     * This is not an override. With an ErrorResponse argument, Java selects it over
     * isAvailable(Object, int).
     */
    public native boolean isAvailable(ErrorResponse response, int position);

    /**
     * 启动文档下载任务
     *
     * @param documentItem 文档项
     * @param progressConsumer 进度回调
     */
    protected native void startTask(DocumentItem documentItem, Consumer<Double> progressConsumer);

    private native void onProgress(DocumentItem documentItem, Consumer<Double> progressConsumer);

    private native void stopTask(DocumentItem documentItem, Consumer<Double> progressConsumer);

    /**
     * Takes a raw Consumer, unlike startTask's Consumer<Double>, so the compiler does not check
     * what it is passed.
     */
    private native void executeDownload(long handle, DocumentItem documentItem, Consumer progressConsumer);

    /**
     * Void admits only null, so the last argument carries no data.
     */
    private native void handleDownload(DocumentItem documentItem, String fileName, DocumentDownloadPresenter task,
            Void ignored);

    /**
     * 下载成功：记录日志，复位状态并回报进度 1.0
     */
    private static void onDownloadSuccess(DocumentItem documentItem, Consumer progressConsumer, String filePath)
            throws Exception {
        // The success order is log, hide the item, then report 1.0, so the item is already hidden
        // when the consumer sees completion.
        LogFacade.depth(0).d("\u4e0b\u8f7d\u6210\u529f: %s", filePath);
        documentItem.setVisible(false);
        // A null progressConsumer throws NullPointerException here, after the item has been
        // hidden.
        progressConsumer.accept(1.0);
    }

    /**
     * 下载失败：记录错误，复位状态并回报进度 -2.0
     */
    private static void onDownloadFailure(DocumentItem documentItem, Consumer progressConsumer, Throwable error)
            throws Exception {
        // Mirrors the success path but reports -2.0, so consumers tell failure from completion by
        // the negative value.
        LogFacade.logError(error, "\u6587\u6863\u4e0b\u8f7d\u5931\u8d25");
        documentItem.setVisible(false);
        progressConsumer.accept(-2.0);
    }

    /**
     * 是否支持远程下载
     *
     * @return 是否支持
     */
    protected abstract boolean isRemoteSupported();

    @Override
    public native int getDownloadType();

    /**
     * 获取下载URL
     *
     * @param documentItem 文档项
     * @return URL地址
     */
    protected abstract String getDownloadUrl(DocumentItem documentItem);

    /**
     * 下载文档
     *
     * @param documentItem 文档项
     * @param progressConsumer 进度回调
     */
    protected abstract void downloadDocument(DocumentItem documentItem, Consumer<Double> progressConsumer);
}
