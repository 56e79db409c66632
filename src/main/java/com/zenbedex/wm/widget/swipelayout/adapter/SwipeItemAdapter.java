package com.zenbedex.wm.widget.swipelayout.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenbedex.base.adapter.BaseRecyclerAdapter;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.widget.swipelayout.SwipeLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * List adapter whose rows hold a SwipeLayout (its id comes from e). One row at a time is open:
 * opening a row closes the others, and a recycled row shows the state of the position it is bound
 * to.
 */
public abstract class SwipeItemAdapter extends BaseRecyclerAdapter<ErrorResponse> {

    private final Set<Integer> openPositions = new HashSet<>();
    private final Map<SwipeLayout, PositionTracker> trackers = new WeakHashMap<>();

    public SwipeItemAdapter(Context context, List<ErrorResponse> items) {
        super(context, items);
    }

    /**
     * The id of the SwipeLayout in a row of the given view type.
     */
    public abstract int getSwipeLayoutResourceId(int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View found = holder.itemView.findViewById(getSwipeLayoutResourceId(getItemViewType(position)));
        SwipeLayout layout = found instanceof SwipeLayout ? (SwipeLayout) found
                : holder.itemView instanceof SwipeLayout ? (SwipeLayout) holder.itemView : null;
        if (layout == null) {
            return;
        }
        PositionTracker tracker = trackers.get(layout);
        if (tracker == null) {
            tracker = new PositionTracker();
            trackers.put(layout, tracker);
            layout.addSwipeListener(tracker);
        }
        tracker.position = position;
        if (openPositions.contains(position)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout layout : trackers.keySet()) {
            layout.close();
        }
    }

    public void closeAllExcept(SwipeLayout keep) {
        PositionTracker kept = trackers.get(keep);
        boolean keepOpen = kept != null && openPositions.contains(kept.position);
        openPositions.clear();
        if (keepOpen) {
            openPositions.add(kept.position);
        }
        for (Map.Entry<SwipeLayout, PositionTracker> entry : trackers.entrySet()) {
            if (entry.getKey() != keep) {
                openPositions.remove(entry.getValue().position);
                entry.getKey().close();
            }
        }
    }

    /**
     * Keeps the open positions in step with the row a layout shows now.
     */
    private class PositionTracker implements SwipeLayout.SwipeListener {
        int position;

        @Override
        public void onOpen(SwipeLayout layout) {
            closeAllExcept(layout);
            openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            openPositions.remove(position);
        }
    }
}
