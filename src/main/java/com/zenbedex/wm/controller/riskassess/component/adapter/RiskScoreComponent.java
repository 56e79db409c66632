/*
 * Binds the result row: the objective and subjective risk levels, the percent, the model
 * portfolio's asset class weights when the item has a holding, and a share button. Clicks on the
 * share button go through RiskScoreClickListener and access$2600 to handleScoreResult. When the
 * item has a rule and the context is a BaseActivity, that handler fills the rule with the result's
 * risk level and the signed-in account, then hands it the activity.
 */
package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;

import com.ali.fixHelper;
import android.view.View;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.model2.PriceRecord;
import com.zenbedex.wm.assess.model.RiskScoreResult;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.riskassess.widget.LineModelPortfolio;
import java.util.ArrayList;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.assess.model.RiskResultHolder;
import com.zenbedex.wm.api.model2.Order;

import java.util.List;

public class RiskScoreComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{723, 724, 725, 726, 727, 728, 729, 730, 731});
    }

    public RiskScoreComponent(Context context) {
        this.context = context;
    }

    /**
     * The list holds boxed Double values, so unboxing a null entry would throw
     * NullPointerException.
     */
    // The weights of the model's asset classes.
    private List<Double> loadScores(Order order) {
        // One weight per cached record, in record order; an empty record list gives an empty list.
        List<Double> scores = new ArrayList<>();
        for (PriceRecord record : order.getCachedItems()) {
            scores.add(record.getPrice());
        }
        return scores;
    }

    // The share controller shares this result: its level and the signed-in user.
    private void attachResult(RiskResultHolder item) {
        // Without a rule there is nothing to fill, so the method does nothing.
        if (item.getRule() != null) {
            // Reads the score, so getScore must be non-null here.
            item.getRule().setReportId(item.getScore().getRiskLevel());
            item.getRule().setUserId(UserProfile.getInstance().getAccount());
        }
    }

    // The share button shares the result from the screen.
    private void handleScoreResult(RiskResultHolder item, Void aVoid) {
        // Both conditions must hold; otherwise the tap does nothing.
        if (item.getRule() != null && context instanceof BaseActivity) {
            // The ids are filled in first, so the rule already carries them when setSession is
            // called.
            attachResult(item);
            item.getRule().setSession((BaseActivity) context);
        }
    }

    static void access$2600(RiskScoreComponent owner, RiskResultHolder item, Void aVoid) {
        owner.handleScoreResult(item, aVoid);
    }

    @Override
    public int getViewType() {
        return R.layout.item_risk_score;
    }

    // The scores and levels of the result; with a model portfolio, its asset classes too.
    public void bindItem(ViewHolder holder, ErrorResponse object, int position) {
        RiskResultHolder item = (RiskResultHolder) object;
        RiskScoreResult score = item.getScore();
        // Each line is a formatted string resource with the level as its argument.
        holder.setText(R.id.tv_risk_score_obj, context.getString(R.string.risk_result_ability, score.getObjRiskLevel()));
        holder.setText(R.id.tv_risk_score_subj, context.getString(R.string.risk_result_willingness, score.getSubjRiskLevel()));
        // %.0f rounds to a whole number and %% adds the percent sign, so 42.6 gives "43%";
        // Locale.US keeps the digits the same under any device locale.
        holder.setText(R.id.tv_risk_score_percent, context.getString(R.string.risk_assess_percent_desc, String.format(java.util.Locale.US, "%.0f%%", score.getPercent())));
        LineModelPortfolio portfolio = holder.getView(R.id.line_model_portfolio);
        // Both links are checked, so a group without a holding hides the portfolio just like a
        // missing group does.
        boolean hasModel = item.getGroup() != null && item.getGroup().getHolding() != null;
        // GONE, so the row closes up when there is no model portfolio.
        portfolio.setVisibility(hasModel ? View.VISIBLE : View.GONE);
        if (hasModel) {
            portfolio.setPartPercent(loadScores(item.getGroup().getHolding()));
        }
        // Subscribed on each bind with the item of that bind.
        RxView.clicks(holder.getView(R.id.tv_risk_share)).subscribe(RiskScoreClickListener.create(this, item));
    }

    @Override
    public void bindObject(ViewHolder holder, Object object, int position) {
        bindItem(holder, (ErrorResponse) object, position);
    }

    public boolean isSupported(ErrorResponse data, int position) {
        // The instanceof check guards the cast to RiskResultHolder in bindItem.
        return data.getType() == RiskAssessAdapter.TYPE_SCORE && data instanceof RiskResultHolder;
    }

    @Override
    public boolean acceptsObject(Object obj, int position) {
        return obj instanceof ErrorResponse && isSupported((ErrorResponse) obj, position);
    }

}
