/*
 * Delegate for FundRef rows of a given type, showing the proposal data the row carries. It shows
 * the as-of day as the title, a count of proposals, and a top image that is dimmed when there are
 * none. A tap goes through RiskCardClickListener and access$2600 to showCard, which opens
 * SmartRebalanceActivity for that day.
 */
package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.ProposalResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.FundRef;
import com.zenbedex.wm.controller.main.activity.main.SmartRebalanceActivity;

public class RiskCardAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1837, 1838, 1839, 1840, 1841, 1842, 1843, 1844});
    }

    @Override
    public int getItemCount() {
        return R.layout.item_home_card;
    }
    public void bindItemData(ViewHolder holder, ErrorResponse data, int position) {
        // A rebalancing proposal for the user's portfolio.
        ProposalResponse.ProposalData card = ((FundRef) data).getFund();
        // A row without proposal data shows an empty title, a count of 0 and the dimmed image.
        holder.setText(R.id.tv_title, card != null ? card.getAsOfDay() : "");
        // A null proposal list counts as 0, the same as an empty one.
        bindCard(card != null && card.getProposals() != null ? card.getProposals().size() : 0,
                holder.getView(R.id.iv_top), holder.getView(R.id.tv_content));
        // A null listener when there is no data clears any listener a reused view still holds, so
        // that view cannot open an earlier card.
        holder.getConvertView().setOnClickListener(card != null ? RiskCardClickListener.create(this, card) : null);
    }
    @Override
    public void bindItemData(ViewHolder holder, Object data, int position) {
        bindItemData(holder, (ErrorResponse) data, position);
    }
    public boolean isItemEnabled(ErrorResponse data, int p) {
        // Both the FundRef class and the type given at construction must match.
        return data instanceof FundRef && data.getType() == type;
    }
    @Override
    public boolean isItemEnabled(Object data, int p) {
        return data instanceof ErrorResponse && isItemEnabled((ErrorResponse) data, p);
    }
    private void bindCard(int card, ImageView cardBack, TextView proposalSum) {
        // card: how many proposals the card holds; an empty card is dimmed.
        cardBack.setAlpha(card > 0 ? 1f : 0.4f);
        proposalSum.setText(context.getString(R.string.home_proposal_count, card));
    }
    private void showCard(ProposalResponse.ProposalData card, View back) {
        // The activity is opened with the card's as-of day only.
        context.startActivity(SmartRebalanceActivity.createIntent(context, card.getAsOfDay()));
    }

    /**
     * Static bridge for RiskCardClickListener into the private showCard.
     */
    static void access$2600(RiskCardAdapter adapter, ProposalResponse.ProposalData card, View back) {
        adapter.showCard(card, back);
    }
    public RiskCardAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    private Context context;
    private int type;
}
