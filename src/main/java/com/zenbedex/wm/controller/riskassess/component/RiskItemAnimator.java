/*
 * Shows or hides each item outright instead of animating it. An added item is made visible before
 * its add, and a removed item is set to GONE both before and after its removal.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenbedex.base.widget.animator.BaseItemAnimator;

public class RiskItemAnimator extends BaseItemAnimator {
    @Override
    protected void onPrepareAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepareRemove(RecyclerView.ViewHolder holder) {
        holder.itemView.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishRemove(RecyclerView.ViewHolder holder) {
        holder.itemView.setVisibility(View.GONE);
    }
}
