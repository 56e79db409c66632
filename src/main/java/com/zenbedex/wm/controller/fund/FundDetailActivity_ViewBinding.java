/*
 * Looks up the detail screen's fund list, favourite row, favourite icon and label, and share row
 * in the source view and stores them on the target activity, after the base loading binding has
 * bound its own views; unbind clears the same five fields again.
 */
package com.zenbedex.wm.controller.fund;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenbedex.wm.R;

/**
 * Binds the fund's list and its favourite and share buttons after the base binding.
 */
public class FundDetailActivity_ViewBinding<T extends FundDetailActivity> extends BaseLoadingActivity_ViewBinding<T> {

    public FundDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each ButterKnife lookup throws if the id is missing from the layout, with the quoted
        // field name in the message; the typed lookups also cast the view.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llFavorite = Utils.findRequiredView(source, R.id.ll_favorite, "field 'llFavorite'");
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
        target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
        target.llShare = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    }

    @Override
    public void unbind() {
        // Kept in a local before the base unbinding runs, so the fields below are still cleared on
        // this same activity.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.llFavorite = null;
        target.ivFavorite = null;
        target.tvFavorite = null;
        target.llShare = null;
    }
}
