package com.zenbedex.wm.controller.personal.view;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.questionnaire.rule.model.NamedValueRule;

/**
 * Row callback for ErrorResponse items whose clicks run a NamedValueRule action.
 */
public class CouponBinder implements Callback<ErrorResponse> {

    private int position;
    private Context context;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{2024, 2025, 2026, 2027, 2028, 2029});
    }

    public CouponBinder(Context context, int position) {
        this.context = context;
        this.position = position;
    }

    /**
     * The view argument is not read; only the rule's click action runs. A null value throws
     * NullPointerException.
     */
    private static void refreshState(NamedValueRule value, View view) {
        value.getClickAction().run();
    }

    /**
     * The position parameter shadows the field, so this.position is the one given to the
     * constructor.
     */
    @Override
    public native void bind(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native boolean isValid(ErrorResponse item, int type);

    @Override
    public native int getType();
}
