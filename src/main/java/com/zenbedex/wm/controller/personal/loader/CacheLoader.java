package com.zenbedex.wm.controller.personal.loader;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.LoadResult;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.b.bean.WrappedItem;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row callback for ErrorResponse items; the type given to the constructor is kept for the
 * instance's whole lifetime.
 */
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


    /**
     * The type parameter shadows the field, so inside isValid this.type is needed to reach the
     * constructor value.
     */
    @Override
    public native boolean isValid(ErrorResponse item, int type);


    @Override
    public native void bind(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native int getType();

    /**
     * aVoid is never read. The item's inner value goes to LoadResult and is observed by the one
     * shared listener instance.
     */
    private static void load(WrappedItem item, Void aVoid) {
        LoadResult.from(item.getItem()).subscribe(NoopLoadListener.getInstance());
    }
}
