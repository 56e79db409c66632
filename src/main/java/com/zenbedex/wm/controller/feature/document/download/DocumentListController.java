package com.zenbedex.wm.controller.feature.document.download;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

/**
 * 文档列表控制器
 */
public class DocumentListController extends PageListAdapter {

    static {
        fixHelper.fixfunc(new int[]{9954, 1});
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param documentList 文档列表
     */
    public DocumentListController(Context context, List<ErrorResponse> documentList) {
        // The context and list go straight to PageListAdapter; the rows are the notices (type 100,
        // downloaded from the wmapi host) and the policies (type 101, by their real address).
        super(context, documentList);
        setOnItemClickListener(new LocalDocumentDownloader(context, 100));
        setOnItemClickListener(new RealUrlDocumentDownloader(context, 101));
    }
}
