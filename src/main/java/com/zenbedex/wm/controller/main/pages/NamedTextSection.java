package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

public class NamedTextSection extends BaseSection {
    /**
     * The constructor does not assign appContext; only the inherited context field is set there.
     */
    private Context appContext;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{7871, 7872, 7873, 7874, 7875, 7876, 7877, 7878});
    }

    public NamedTextSection(Context context) {
        super(context);
    }

    /**
     * The two formatName overloads are resolved at compile time by argument count, one string or
     * two.
     */
    private native String formatName(String prefix);

    private native String formatName(String text, String suffix);

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
