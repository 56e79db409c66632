package com.zenbedex.wm.model.logic.common;

import android.content.Context;

import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.personal.list.setting.SettingListAdapter;

import java.util.List;

/**
 * The settings page's list under the name the settings screen keeps it by: the same adapter as
 * SettingListAdapter.
 */
public class DefaultSettingPresenter extends SettingListAdapter {
    public DefaultSettingPresenter(Context context, List<ErrorResponse> items) {
        super(context, items);
    }
}
