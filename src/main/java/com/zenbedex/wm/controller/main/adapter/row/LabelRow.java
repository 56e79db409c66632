package com.zenbedex.wm.controller.main.adapter.row;

import android.content.Context;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps one context and a fixed labelCount for the life of the row.
 */
public class LabelRow implements Callback {
    List<Integer> items;
    private Context context;
    private int labelCount;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{7223, 7224, 7225, 7226, 7227, 7228, 7229});
    }

    /**
     * labelCount is stored as given; zero or negative values are not rejected here.
     */
    public LabelRow(Context context, int labelCount) {
        this.context = context;
        this.labelCount = labelCount;
        // Each single call locks the list, but a loop over items still needs a synchronized
        // (items) block around it.
        items = Collections.synchronizedList(new ArrayList<>());
    }

    private native void a(ViewGroup parent, String title, String subtitle, int pos);

    @Override
    public native int a();

    public native void a(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native void a(ViewHolder holder, Object item, int position);

    public native boolean a(ErrorResponse item, int position);

    @Override
    public native boolean a(Object item, int position);
}
