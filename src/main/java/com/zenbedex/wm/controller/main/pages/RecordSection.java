package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

public class RecordSection extends BaseSection {
    /**
     * The constructor leaves appContext unassigned; only the inherited context field is set.
     */
    private Context appContext;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9847, 9848, 9849, 9850, 9851, 9852, 9853, 9854});
    }

    public RecordSection(Context context) {
        super(context);
    }

    /**
     * The overloads are resolved at compile time by argument count: text alone, or text plus
     * suffix.
     */
    private native String formatName(String text);

    private native String formatName(String text, String suffix);

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
