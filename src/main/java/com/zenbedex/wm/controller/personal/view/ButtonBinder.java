package com.zenbedex.wm.controller.personal.view;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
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
    public boolean isValid(ErrorResponse item, int type) {
        return item instanceof ActionRule && item.getType() == this.position;
    }

    @Override
    public int getType() {
        return R.layout.item_personal_buttons;
    }

    /**
     * The position parameter shadows the field, so this.position is the one given to the
     * constructor.
     */
    @Override
    /**
     * The rule's name on the first button (its first action) and, when it has a second action, the
     * second button.
     */
    public void bind(ViewHolder holder, ErrorResponse item, int position) {
        ActionRule rule = (ActionRule) item;
        holder.setText(R.id.tv_first, rule.getName());
        holder.setOnClickListener(R.id.tv_first, ItemClickListener.create(rule));
        holder.setVisible(R.id.tv_second, rule.getSecondAction() != null);
        holder.setText(R.id.tv_second, context.getString(R.string.personal_close));
        holder.setOnClickListener(R.id.tv_second, MoreClickListener.create(rule));
    }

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

    // Entry points for the click listeners of this package.
    static void access$2600(ActionRule action, View view) {
        refreshFirst(action, view);
    }

    static void access$2700(ActionRule action, View view) {
        refreshSecond(action, view);
    }
}
