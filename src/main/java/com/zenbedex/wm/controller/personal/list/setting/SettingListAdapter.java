/*
 * A PageListAdapter for the settings page that adds nothing of its own: the constructor hands the
 * context and the row list to PageListAdapter.
 */
package com.zenbedex.wm.controller.personal.list.setting;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

/**
 * 默认设置页面适配器。
 */
public class SettingListAdapter extends PageListAdapter {

    static {
        fixHelper.fixfunc(new int[]{4469, 1});
    }

    public SettingListAdapter(Context context, List<ErrorResponse> errors) {
        super(context, errors);
    }
}
