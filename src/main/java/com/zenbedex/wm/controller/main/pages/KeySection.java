package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

public class KeySection extends BaseSection {
    /**
     * The constructor leaves appContext unassigned; only the inherited context field is set there.
     */
    private Context appContext;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11945, 11946, 11947, 11948, 11949, 11950});
    }

    public KeySection(Context context) {
        super(context);
    }

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
