package com.zenbedex.wm.controller.personal.view;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.questionnaire.rule.model.ActionRule;

/**
 * Row callback for ErrorResponse items that wires the first and second actions of an ActionRule.
 */
public class ButtonBinder implements Callback<ErrorResponse> {

    private int position;
    private Context context;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{1502, 1503, 1504, 1505, 1506, 1507});
    }

    public ButtonBinder(Context context, int position) {
        this.context = context;
        this.position = position;
    }

    @Override
    public native boolean isValid(ErrorResponse item, int type);

    @Override
    public native int getType();

    /**
     * The position parameter shadows the field, so this.position is the one given to the
     * constructor.
     */
    @Override
    public native void bind(ViewHolder holder, ErrorResponse item, int position);

    /**
     * The view argument is not read; only the rule's second action runs. A null action throws
     * NullPointerException.
     */
    private static void refreshSecond(ActionRule action, View view) {
        action.getSecondAction().run();
    }

    /**
     * Same shape as refreshSecond, but it runs the first action.
     */
    private static void refreshFirst(ActionRule action, View view) {
        action.getFirstAction().run();
    }
}
