/*
 * A PageListAdapter for the personal profile page that adds nothing of its own: the constructor
 * hands the context and the row list to PageListAdapter.
 */
package com.zenbedex.wm.controller.personal.list.profile;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

/**
 * 默认个人信息页面适配器。
 */
public class ProfileListAdapter extends PageListAdapter {

    static {
        fixHelper.fixfunc(new int[]{919, 1});
    }

    public ProfileListAdapter(Context context, List<ErrorResponse> errors) {
        super(context, errors);
    }
}
