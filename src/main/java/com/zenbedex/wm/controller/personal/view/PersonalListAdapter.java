package com.zenbedex.wm.controller.personal.view;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

/**
 * Adds no Java behaviour of its own. The context and list are handed directly to PageListAdapter.
 */
public class PersonalListAdapter extends PageListAdapter {

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{1789, 1});
    }

    public PersonalListAdapter(Context context, List<ErrorResponse> list) {
        super(context, list);
    }

}
