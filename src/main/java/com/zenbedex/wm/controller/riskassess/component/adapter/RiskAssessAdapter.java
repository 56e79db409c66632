package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.assess.model.ChildGroup;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class RiskAssessAdapter extends PageListAdapter {

    private RiskSummaryComponent component;

    // Registers this class's protected methods with fixHelper.
    static {
        // Runs once at class initialization, before any adapter is constructed.
        fixHelper.fixfunc(new int[]{610, 611, 612});
    }

    public RiskAssessAdapter(Context context, List<ErrorResponse> data) {
        // Java requires the super call first; the same context is then passed to the summary
        // component.
        super(context, data);

        // Created eagerly, so it already exists before setAdapter or setData can be called.
        component = new RiskSummaryComponent(context);
    }

    public native void setAdapter(ChildGroup adapter);

    public native void setData(List<ErrorResponse> data);
}
