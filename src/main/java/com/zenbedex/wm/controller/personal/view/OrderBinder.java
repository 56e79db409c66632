/*
 * Binds plain menu entries, ValueRules of the row type given at construction, to the
 * item_personal_entry layout: a title, an optional value text and a visible arrow. A tap goes
 * through OrderClickListener to access$2600 and refreshState, which runs the rule's click action.
 * For entries the presenter builds, that action is the page opener it set as the target.
 */
package com.zenbedex.wm.controller.personal.view;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.questionnaire.rule.model.NamedValueRule;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.questionnaire.rule.model.ValueRule;

public class OrderBinder implements Callback<ErrorResponse> {

    private int position;
    private Context context;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{1966, 1967, 1968, 1969, 1970, 1971});
    }

    public OrderBinder(Context context, int position) {
        this.context = context;
        this.position = position;
    }

    @Override
    public boolean isValid(ErrorResponse item, int type) {
        // A NamedValueRule is refused even when its type matches, so such rows are left to
        // CouponBinder; the type argument passed in is ignored.
        return item instanceof ValueRule && !(item instanceof NamedValueRule) && item.getType() == this.position;
    }

    private static void refreshState(ValueRule value, View view) {
        value.getClickAction().run();
    }

    @Override
    /**
     * A menu entry: its title, and its page on a tap.
     */
    public void bind(ViewHolder holder, ErrorResponse item, int position) {
        ValueRule rule = (ValueRule) item;
        holder.setText(R.id.tv_title, rule.getTitle());
        // A null max value leaves the value text empty instead of showing the word null; otherwise
        // String.valueOf gives its text.
        holder.setText(R.id.tv_value, rule.getMaxValue() == null ? "" : String.valueOf(rule.getMaxValue()));
        holder.setVisible(R.id.iv_arrow, true);
        holder.getConvertView().setOnClickListener(OrderClickListener.create(rule));
    }

    @Override
    public int getType() {
        return R.layout.item_personal_entry;
    }

    // Entry point for OrderClickListener.
    static void access$2600(ValueRule value, View view) {
        refreshState(value, view);
    }
}
