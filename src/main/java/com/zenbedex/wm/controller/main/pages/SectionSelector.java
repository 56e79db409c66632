package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class SectionSelector extends PageListAdapter {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{10065, 1});
    }

    /**
     * The context and item list go to PageListAdapter unchanged; this class adds no Java logic of
     * its own.
     */
    public SectionSelector(Context context, List<ErrorResponse> items) {
        super(context, items);
    }

}
