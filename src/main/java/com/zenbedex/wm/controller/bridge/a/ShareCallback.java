/*
 * Recycler callback for rows holding NamedItemBean items. checkObject accepts only such items, and
 * handleEvent casts and binds them. Binding shows the item's label in a TextView row and makes a
 * click run the item's action, through ShareClickListener and dispatchClick.
 */
package com.zenbedex.wm.controller.bridge.a;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.adapter.Callback;
import com.zenbedex.base.recycler.adapter.ViewHolder;
import com.zenbedex.wm.b.bean.NamedItemBean;
import com.zenbedex.wm.api.client.ErrorResponse;

public class ShareCallback implements Callback {
    /**
     * Set once by the constructor and returned unchanged by getCode.
     */
    private int code;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{7735, 7736, 7737, 7738, 7739, 7740});
    }

    public ShareCallback(int code) {
        this.code = code;
    }

    @Override
    public int getCode() { return code; }


    public void handleResult(ViewHolder holder, ErrorResponse item, int index) {
        // 一行一个可点的条目：文字为条目名，点击执行条目的动作
        NamedItemBean bean = (NamedItemBean) item;
        // Only a TextView convert view gets the label; any other view still gets the click
        // listener.
        if (holder.getConvertView() instanceof android.widget.TextView) {
            ((android.widget.TextView) holder.getConvertView()).setText(bean.getLabel());
        }
        holder.getConvertView().setOnClickListener(ShareClickListener.create(bean));}

    public boolean check(ErrorResponse eventBean, int position) { return eventBean instanceof NamedItemBean; }


    @Override
    public boolean checkObject(Object candidate, int index) { return candidate instanceof ErrorResponse && check((ErrorResponse) candidate, index); }


    @Override
    public void handleEvent(ViewHolder holder, Object event, int index) { handleResult(holder, (ErrorResponse) event, index); }


    // Click handling used by ShareClickListener.
    static void dispatchClick(NamedItemBean item, View view) {
        item.getAction().run();
    }

}
