/*
 * Binds MediaRule items as article rows and wires three gestures, in the same way
 * FavoriteItemCallback does for fund rows. a(Object,int) claims only MediaRule items. The bind
 * method sets the title and summary, loads or clears the thumbnail with Picasso, then attaches
 * MediaClickListener, MediaSwipeLongClickListener and MediaActionClickListener, which call back
 * into the static access methods here. a() returns the position given to the constructor.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.squareup.picasso.Picasso;
import com.zenbedex.wm.R;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.questionnaire.rule.model.MediaRule;
import com.zenbedex.wm.widget.swipelayout.SwipeLayout;

public class MediaItemCallback implements Callback {
    /**
     * Set once in the constructor and returned unchanged by a().
     */
    private int position;

    static {
        fixHelper.fixfunc(new int[]{13925, 13926, 13927, 13928, 13929, 13930});
    }

    public MediaItemCallback(int position) {
        this.position = position;
    }

    static void access$2600(MediaRule rule, View view) {
        handleActionClick(rule, view);
    }

    static boolean access$2700(SwipeLayout layout, View view) {
        return handleLongClick(layout, view);
    }

    static void access$2800(MediaRule rule, View view) {
        handleItemClick(rule, view);
    }

    /**
     * Opens the swipe only from the fully closed state and returns true in every case, so the long
     * press is always consumed.
     */
    private static boolean handleLongClick(SwipeLayout layout, View view) {
        if (layout.getOpenStatus() == SwipeLayout.Status.Close) {
            layout.open();
        }
        return true;
    }

    /**
     * Requires the rule to carry a click listener; the rule is passed back so the listener knows
     * which article was tapped.
     */
    private static void handleItemClick(MediaRule rule, View view) {
        rule.getClickListener().onItemClick(rule);
    }

    /**
     * Requires the rule to carry an action listener; it receives the rule shown in the tapped row.
     */
    private static void handleActionClick(MediaRule rule, View view) {
        rule.getActionListener().onItemClick(rule);
    }

    @Override
    public int a() {
        return position;
    }

    /**
     * An article row: title, abstract and thumbnail; a tap opens it, the swiped-in action deletes
     * it, and a long press opens the swipe.
     */
    public void a(ViewHolder holder, ErrorResponse item, int position) {
        // Assumes item is a MediaRule, as a(ErrorResponse,int) requires; any other type fails with
        // ClassCastException here.
        MediaRule rule = (MediaRule) item;
        holder.setText(R.id.tv_title, rule.getTitle());
        // A null description is shown as empty text.
        holder.setText(R.id.tv_summary, rule.getDescription() == null ? "" : rule.getDescription());
        ImageView thumb = holder.getView(R.id.iv_thumb);
        // Loads the thumbnail only for a non-empty URL; a null or empty URL takes the else branch.
        if (!TextUtils.isEmpty(rule.getThumbUrl())) {
            Picasso.with(holder.getContext()).load(rule.getThumbUrl()).into(thumb);
        } else {
            // Cancels any pending load and clears the image, so a recycled row neither keeps nor
            // later receives the previous item's thumbnail.
            Picasso.with(holder.getContext()).cancelRequest(thumb);
            thumb.setImageDrawable(null);
        }
        SwipeLayout swipeLayout = holder.getView(R.id.swipe_layout);
        holder.setOnClickListener(R.id.ll_content, MediaClickListener.create(rule));
        holder.setOnLongClickListener(R.id.ll_content, MediaSwipeLongClickListener.create(swipeLayout));
        holder.setOnClickListener(R.id.tv_delete, MediaActionClickListener.create(rule));
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
        a(holder, (ErrorResponse) item, position);
    }

    /**
     * Claims only MediaRule items; position is ignored.
     */
    public boolean a(ErrorResponse item, int position) {
        return item instanceof MediaRule;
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
