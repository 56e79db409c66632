/*
 * Binds ActionRule items as fund rows and wires three gestures. a(Object,int) claims only
 * ActionRule items. The bind method fills in the name, code and coloured one-year return, then
 * attaches FavoriteClickListener, FavoriteSwipeLongClickListener and FavoriteActionClickListener,
 * which call back into the static access methods here. Taps on the content and on tv_delete both
 * end in listeners held by the rule itself, so this class keeps no selection state; a() returns
 * the position given to the constructor.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.fund.response.FundSummary;
import com.zenbedex.wm.data.model.questionnaire.rule.model.ActionRule;
import com.zenbedex.wm.widget.swipelayout.SwipeLayout;

public class FavoriteItemCallback implements Callback {
    /**
     * Set once in the constructor and returned unchanged by a().
     */
    private int position;
    /**
     * Overwritten on each bind with the holder's context and used to resolve the return colour.
     */
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{14412, 14413, 14414, 14415, 14416, 14417});
    }

    public FavoriteItemCallback(int position) {
        this.position = position;
    }

    static void access$2600(ActionRule rule, View view) {
        handleActionClick(rule, view);
    }

    static boolean access$2700(SwipeLayout layout, View view) {
        return handleLongClick(layout, view);
    }

    static void access$2800(ActionRule rule, View view) {
        handleItemClick(rule, view);
    }

    /**
     * Opens the swipe only when it is fully closed. It returns true in every case, consuming the
     * long press whatever the layout's state.
     */
    private static boolean handleLongClick(SwipeLayout layout, View view) {
        if (layout.getOpenStatus() == SwipeLayout.Status.Close) {
            layout.open();
        }
        return true;
    }

    /**
     * Requires the rule to carry a click listener; the rule is passed back to it so the listener
     * knows which row was tapped.
     */
    private static void handleItemClick(ActionRule rule, View view) {
        rule.getClickListener().onItemClick(rule);
    }

    /**
     * Requires the rule to carry an action listener; it receives the rule shown in the tapped row.
     */
    private static void handleActionClick(ActionRule rule, View view) {
        rule.getActionListener().onItemClick(rule);
    }

    @Override
    public int a() {
        return position;
    }

    /**
     * A fund row: name, code and one-year return; a tap opens it, the swiped-in action deletes
     * it, and a long press opens the swipe.
     */
    public void a(ViewHolder holder, ErrorResponse item, int position) {
        // Assumes item is an ActionRule, as a(ErrorResponse,int) requires; any other type fails
        // with ClassCastException here.
        ActionRule rule = (ActionRule) item;
        FundSummary fund = rule.getFund();
        context = holder.getContext();
        // A NaN result selects the placeholder. Otherwise, for example, 12.5 shows the positive
        // colour, -3 the negative one, and 0 counts as positive because the test is >= 0.
        double rate = NumberUtil.parseDoubleSafe(fund.getOneYearReturn());
        holder.setText(R.id.tv_fund_name, rule.getName());
        holder.setText(R.id.tv_fund_code, fund.getProductCode());
        // The text formats the original string to 2 places via formatPercent, not the parsed
        // double, and then appends "%".
        holder.setText(R.id.tv_fund_return, Double.isNaN(rate) ? "--" : NumberUtil.formatPercent(fund.getOneYearReturn(), 2) + "%");
        // NaN gets text_color_unified_28, so an unparsable return is shown as "--" in that colour.
        holder.setTextColor(R.id.tv_fund_return, context.getResources().getColor(Double.isNaN(rate) ? R.color.text_color_unified_28
                : rate >= 0 ? R.color.one_year_return_positive : R.color.one_year_return_negative));
        // Used only by the long-press listener, which opens this row's swipe.
        SwipeLayout swipeLayout = holder.getView(R.id.swipe_layout);
        holder.setOnClickListener(R.id.ll_content, FavoriteClickListener.create(rule));
        holder.setOnLongClickListener(R.id.ll_content, FavoriteSwipeLongClickListener.create(swipeLayout));
        holder.setOnClickListener(R.id.tv_delete, FavoriteActionClickListener.create(rule));
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
        a(holder, (ErrorResponse) item, position);
    }

    /**
     * Claims only ActionRule items; position is ignored.
     */
    public boolean a(ErrorResponse item, int position) {
        return item instanceof ActionRule;
    }

    /**
     * The cast to ErrorResponse comes before the instanceof test, so an item that is not an
     * ErrorResponse throws ClassCastException instead of returning false.
     */
    @Override
    public boolean a(Object item, int position) {
        return a((ErrorResponse) item, position);
    }
}
