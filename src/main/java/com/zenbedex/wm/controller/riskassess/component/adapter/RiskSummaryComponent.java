/*
 * Lists answers in the summary row, one numbered text line each. The answers come from the
 * ChildGroup passed to setAdapter, which RiskAssessAdapter.setAdapter calls, or, while none has
 * been set, from the bound item itself.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;

import com.ali.fixHelper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.assess.model.Answer;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.assess.model.ChildGroup;

public class RiskSummaryComponent implements Callback {
    private Context context;
    /**
     * Null until setAdapter is called; once set, it is used in place of the bound item.
     */
    private ChildGroup adapter;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{3840, 3841, 3842, 3843, 3844, 3845, 3846});
    }

    public RiskSummaryComponent(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        return R.layout.item_risk_summary;
    }

    // The answers given, one line each.
    public void bindItem(ViewHolder holder, ErrorResponse object, int position) {
        // Once a group is stored, every summary row shows it, whatever item is bound.
        ChildGroup answers = adapter != null ? adapter : (ChildGroup) object;
        ViewGroup container = holder.getView(R.id.ll_risk_summary);
        // Lines are rebuilt on each bind, so a recycled row keeps no old lines.
        container.removeAllViews();
        for (int i = 0; i < answers.getChildren().size(); i++) {
            TextView line = (TextView) LayoutInflater.from(context).inflate(R.layout.item_risk_message_text, container, false);
            ErrorResponse answer = answers.getChildren().get(i);
            // Numbering starts at 1, so a third child with value 5 reads "3. 5"; children that are
            // not Answer objects show their getIndex instead.
            line.setText((i + 1) + ". " + (answer instanceof Answer ? String.valueOf(((Answer) answer).getValue()) : answer.getIndex()));
            container.addView(line);
        }
    }

    @Override
    public void bindObject(ViewHolder holder, Object object, int position) {
        bindItem(holder, (ErrorResponse) object, position);
    }

    public void setAdapter(ChildGroup adapter) {
        this.adapter = adapter;
    }

    public boolean isSupported(ErrorResponse data, int position) {
        // The instanceof check guards the cast to ChildGroup in bindItem when no group is stored.
        return data.getType() == RiskAssessAdapter.TYPE_SUMMARY && data instanceof ChildGroup;
    }

    @Override
    public boolean acceptsObject(Object obj, int position) {
        return obj instanceof ErrorResponse && isSupported((ErrorResponse) obj, position);
    }
}
