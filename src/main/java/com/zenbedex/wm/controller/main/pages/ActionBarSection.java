package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * All three Callback methods are native; the Java side only passes the context to BaseSection.
 */
public class ActionBarSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        // The static block runs once, before any constructor, so these bindings exist before the
        // first native call on an instance.
        fixHelper.fixfunc(new int[]{11784, 11785, 11786, 11787, 11788, 11789});
    }

    public ActionBarSection(Context context) {
        super(context);
    }

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
