package com.zenbedex.wm.controller.feature.document.download;

import android.content.Context;
import android.net.Uri;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.feature.document.WMPDFActivity;
import com.zenbedex.wm.controller.fund.helper.DownloadDialogHelper;
import com.zenbedex.wm.transfer.FileDownloader;
import com.zenbedex.wm.widget.DocumentProgressView;
import com.zenbedex.wm.wrapper.util.NetworkUtils;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.feature.document.items.DocumentItem;
import com.zenbedex.wm.controller.fund.helper.DocumentDownloadPresenter;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;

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
    public void bindItem(ViewHolder holder, Object data, int position) {
        setupHolderView(holder, (ErrorResponse) data, position);
    }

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
    public boolean isAvailable(Object type, int position) {
        return isAvailable((ErrorResponse) type, position);
    }

    /**
     * 设置ViewHolder视图
     *
     * @param holder ViewHolder
     * @param response 数据项
     * @param position 位置
     */
    public void setupHolderView(ViewHolder holder, ErrorResponse response, int position) {
        DocumentItem documentItem = (DocumentItem) response;
        String fileName = getFileName(documentItem);
        // a document whose file is here opens at once; one not downloaded has no progress yet
        if (!documentItem.f()) {
            boolean downloaded = getFile(fileName).exists();
            documentItem.setDownloaded(downloaded).a(downloaded ? 1.0 : -1.0);
        }
        holder.setText(R.id.tv_document_title, documentItem.d());
        holder.setText(R.id.tv_document_subtitle, documentItem.e() == null ? "" : documentItem.e());
        DocumentProgressView progressView = holder.getView(R.id.document_progress_view);
        DocumentDownloadPresenter task = documentItem.c() != null ? documentItem.c() : new DocumentDownloadPresenter();
        documentItem.a(task.setDocument(documentItem).setProgressView(progressView));
        progressView.setShowProgress(documentItem.f())
                .setProgress(documentItem.b() ? 1.0 : Math.max(0, documentItem.getProgress()))
                .refresh();
        RxView.clicks(holder.getConvertView()).subscribe(DownloadSuccessConsumer.create(this, documentItem, fileName, task),
                EmptyConsumer.getInstance());
    }

    /**
     * This is not an override. With an ErrorResponse argument, Java selects it over
     * isAvailable(Object, int).
     */
    public boolean isAvailable(ErrorResponse response, int position) {
        return response instanceof DocumentItem && response.getType() == downloadId;
    }

    /**
     * 启动文档下载任务
     *
     * @param documentItem 文档项
     * @param progressConsumer 进度回调
     */
    protected void startTask(DocumentItem documentItem, Consumer<Double> progressConsumer) {
        if (documentItem.f()) {
            return;
        }
        long handle = System.currentTimeMillis();
        // a remote document over a mobile network is downloaded only when the user agrees
        if (isRemoteSupported() && NetworkUtils.getNetworkType(context) == 0 && context instanceof BaseActivity) {
            DownloadDialogHelper.showDownloadHintDialog((BaseActivity) context,
                    DownloadRunnable.create(this, handle, documentItem, progressConsumer),
                    () -> stopTask(documentItem, progressConsumer));
        } else {
            executeDownload(handle, documentItem, progressConsumer);
        }
    }

    /**
     * The download starts: the row shows its progress from 0.
     */
    private void onProgress(DocumentItem documentItem, Consumer<Double> progressConsumer) {
        documentItem.setVisible(true).a(0.0);
        progressConsumer.accept(0.0);
    }

    /**
     * The download was declined: the row goes back to not downloaded.
     */
    private void stopTask(DocumentItem documentItem, Consumer<Double> progressConsumer) {
        documentItem.setVisible(false).a(-1.0);
        progressConsumer.accept(-1.0);
    }

    /**
     * Takes a raw Consumer, unlike startTask's Consumer<Double>, so the compiler does not check
     * what it is passed.
     */
    private void executeDownload(long handle, DocumentItem documentItem, Consumer progressConsumer) {
        LogFacade.depth(0).d("download %s: %s", handle, getDownloadUrl(documentItem));
        onProgress(documentItem, progressConsumer);
        // the item keeps its own progress, which the presenter reads
        downloadDocument(documentItem, progress -> {
            documentItem.a(progress);
            progressConsumer.accept(progress);
        });
    }

    /**
     * Void admits only null, so the last argument carries no data.
     */
    /**
     * A tap on the row: a downloaded document opens, else its download starts.
     */
    private void handleDownload(DocumentItem documentItem, String fileName, DocumentDownloadPresenter task,
            Void ignored) {
        if (documentItem.b() && getFile(fileName).exists()) {
            context.startActivity(WMPDFActivity.createIntent(context, Uri.fromFile(getFile(fileName)), null, documentItem.d()));
        } else {
            startTask(documentItem, task);
        }
    }

    /**
     * Where the document's file is kept.
     */
    protected File getFile(String fileName) {
        File dir = new File(context.getFilesDir(), "documents");
        dir.mkdirs();
        return new File(dir, fileName);
    }

    /**
     * Downloads the url (absolute, or relative to baseUrl) to the document's file; the progress goes
     * to the consumer, the end to the document's callbacks.
     */
    protected void download(DocumentItem documentItem, String baseUrl, String url, Consumer<Double> progressConsumer) {
        FileDownloader.downloadFile(baseUrl, url, getFile(getFileName(documentItem)).getPath(), progressConsumer, false)
                .a(DocumentUrlCallback.create(documentItem, progressConsumer), DocumentUrlErrorCallback.create(documentItem, progressConsumer));
    }

    static void access$2600(DocumentItem documentItem, Consumer progressConsumer, String filePath) throws Exception {
        documentItem.setDownloaded(true);
        onDownloadSuccess(documentItem, progressConsumer, filePath);
    }

    static void access$2700(DocumentItem documentItem, Consumer progressConsumer, Throwable error) throws Exception {
        onDownloadFailure(documentItem, progressConsumer, error);
    }

    static void access$2800(AbstractDocumentDownloader downloader, long handle, DocumentItem documentItem, Consumer progressConsumer) {
        downloader.executeDownload(handle, documentItem, progressConsumer);
    }

    static void access$2900(AbstractDocumentDownloader downloader, DocumentItem documentItem, String fileName,
            DocumentDownloadPresenter task, Void ignored) {
        downloader.handleDownload(documentItem, fileName, task, ignored);
    }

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
    public int getDownloadType() {
        return R.layout.item_document;
    }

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
