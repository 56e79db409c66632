/*
 * Builds the assessment list's adapter from ten row components, one for each TYPE_ constant below,
 * each handed to the base class through setOnItemClickListener. Each component's isSupported
 * checks a different type value, so at most one of them accepts a given row. The summary component
 * is also kept in a field, so setAdapter can give it the answers to list and then redraw the list.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.assess.model.ChildGroup;
import com.zenbedex.wm.controller.activity.PageListAdapter;

import java.util.List;

public class RiskAssessAdapter extends PageListAdapter {

    /**
     * Kept so setAdapter can reach it after construction; it is the same instance the constructor
     * registers, so both paths see the same answers.
     */
    private RiskSummaryComponent component;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{610, 611, 612});
    }

    public RiskAssessAdapter(Context context, List<ErrorResponse> data) {
        super(context, data);

        // Created before the registrations so that one object can be both stored here and
        // registered below.
        component = new RiskSummaryComponent(context);
        setOnItemClickListener(new RiskListComponent(context));
        setOnItemClickListener(new RiskDetailComponent(context));
        setOnItemClickListener(new RiskStatusComponent(context));
        setOnItemClickListener(new RiskHeaderComponent(context));
        setOnItemClickListener(new RiskScoreComponent(context));
        setOnItemClickListener(new RiskChartComponent(context));
        setOnItemClickListener(new RiskLevelComponent(context));
        setOnItemClickListener(component);
        setOnItemClickListener(new RiskTagComponent(context));
        setOnItemClickListener(new RiskTrendComponent(context));
    }

    /**
     * The kinds of rows of the assessment's list (their ErrorResponse type).
     */
    public static final int TYPE_MESSAGE = 101;
    public static final int TYPE_ANSWER = 102;
    public static final int TYPE_TYPING = 103;
    public static final int TYPE_HEADER = 104;
    public static final int TYPE_SCORE = 105;
    public static final int TYPE_CHART = 106;
    public static final int TYPE_LEVEL = 107;
    public static final int TYPE_SUMMARY = 108;
    public static final int TYPE_TAG = 109;
    public static final int TYPE_TREND = 110;

    // The answers the summary row lists.
    public void setAdapter(ChildGroup adapter) {
        component.setAdapter(adapter);
        // The new answers show only when the summary row is bound again, so the whole list is
        // refreshed.
        notifyDataSetChanged();
    }

    public void setData(List<ErrorResponse> data) {
        // Replaces the rows through the base class; the summary's answers set by setAdapter stay
        // as they were.
        setItems(data);
    }
}
