/*
 * Draws personal-center rows whose item is a WrappedItem of the row type given at construction,
 * and runs the wrapped action when the row is tapped. A tap flows from the RxView click stream to
 * LoadListener and back into load here. From there it goes through LoadResult to NoopLoadListener,
 * which casts the wrapped value to Action and runs it.
 */
package com.zenbedex.wm.controller.personal.loader;

import android.content.Context;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.base.LoadResult;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.b.bean.WrappedItem;
import com.zenbedex.wm.api.client.ErrorResponse;

public class CacheLoader implements Callback<ErrorResponse> {

    private int type;
    private Context context;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{12758, 12759, 12760, 12761, 12762, 12763});
    }

    public CacheLoader(int type) {
        this.type = type;
    }


    @Override
    public boolean isValid(ErrorResponse item, int type) {
        // Only the row type set at construction is compared; the type argument passed in is
        // ignored.
        return item instanceof WrappedItem && item.getType() == this.type;
    }


    @Override
    /**
     * The row's title (its index); a tap hands its action on to be run.
     */
    public void bind(ViewHolder holder, ErrorResponse item, int position) {
        holder.setText(R.id.tv_title, item.getIndex());
        holder.setText(R.id.tv_value, "");
        holder.setVisible(R.id.iv_arrow, true);
        // Every click emitted by the row's view goes to a LoadListener holding this row's item.
        RxView.clicks(holder.getConvertView()).subscribe(LoadListener.create((WrappedItem) item));
    }

    @Override
    public int getType() {
        return R.layout.item_personal_entry;
    }

    private static void load(WrappedItem item, Void aVoid) {
        LoadResult.from(item.getItem()).subscribe(NoopLoadListener.getInstance());
    }

    // Entry point for LoadListener.
    static void access$2600(WrappedItem item, Void aVoid) {
        load(item, aVoid);
    }
}
