package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Count, binding and click enabling are native; two private parsers work on raw input strings.
 */
public class XmlSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{10119, 10120, 10121, 10122, 10123, 10124, 10125, 10126});
    }

    public XmlSection(Context context) {
        super(context);
    }

    private native String parseValue(String input);

    /**
     * parseCount returns a primitive int, so unlike parseValue it cannot return null.
     */
    private native int parseCount(String input);

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
