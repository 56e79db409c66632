package com.zenbedex.base.recycler.layout;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.ali.fixHelper;

/**
 * Static helpers for RecyclerView layout managers. Each find method accepts only
 * LinearLayoutManager, which includes GridLayoutManager, or StaggeredGridLayoutManager.
 */
public class LayoutManagerUtils {

    /**
     * Callback when getting the span size of the view this position
     */
    public interface SpanSizeCallback {

        /**
         * @param gridLayoutManager GridLayoutManager
         * @param spanSizeLookup    the lookup the layout manager had before
         * @param position          the position
         * @return the span size of the view this position
         */
        int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position);
    }

    /**
     * Helper method to get first visible item position,
     * support LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager
     *
     * @param layoutManager RecyclerView.LayoutManager
     * @return the first visible item position
     */
    public static int findFirstVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        int firstVisibleItemPosition;
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch and need no
        // case of their own.
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Sized by getSpanCount() and passed to the next call; minOf then reduces the array to one
            // position.
            int[] firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
            firstVisibleItemPosition = minOf(firstPositions);
        } else {
            // Any other manager ends here, and so does a null one, because instanceof is false for
            // null. A null manager gets this RuntimeException, not a NullPointerException.
            throw new RuntimeException(
                    "Only support LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
        return firstVisibleItemPosition;
    }

    /**
     * Helper method to get first completely visible item position,
     * support LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager
     *
     * @param layoutManager RecyclerView.LayoutManager
     * @return the first completely visible item position
     */
    public static int findFirstCompletelyVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        int firstPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            firstPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstPositions);
            firstPosition = minOf(firstPositions);
        } else {
            throw new RuntimeException(
                    "Only support LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
        return firstPosition;
    }

    /**
     * Helper method to get last visible item position,
     * support LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager
     *
     * @param layoutManager RecyclerView.LayoutManager
     * @return the last visible item position
     */
    public static int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        int lastVisibleItemPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            lastVisibleItemPosition = maxOf(lastPositions);
        } else {
            throw new RuntimeException(
                    "Only support LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
        return lastVisibleItemPosition;
    }

    /**
     * Helper method to get last completely visible item position,
     * support LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager
     *
     * @param layoutManager RecyclerView.LayoutManager
     * @return the last completely visible item position
     */
    public static int findLastCompletelyVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        int lastPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            lastPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
            lastPosition = maxOf(lastPositions);
        } else {
            throw new RuntimeException(
                    "Only support LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
        return lastPosition;
    }

    /**
     * Hands the view to the adapter and, for a {@link GridLayoutManager}, wraps its
     * span size lookup so that {@code callback} is consulted.
     *
     * @param adapter  RecyclerView.Adapter
     * @param view     RecyclerView
     * @param callback custom SpanSizeCallback {@link SpanSizeCallback}
     */
    public static void attachSpanSizeLookup(RecyclerView.Adapter adapter, RecyclerView view,
                                            SpanSizeCallback callback) {
        // Runs before the layout manager check, so the adapter receives the view even when the
        // manager is not a grid or is null.
        adapter.onAttachedToRecyclerView(view);
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            // Captured before setSpanSizeLookup replaces it, so the wrapper keeps the grid's
            // previous lookup. Calling this method twice wraps the first LookupCallback inside a
            // second one.
            GridLayoutManager.SpanSizeLookup defaultLookup = gridManager.getSpanSizeLookup();
            LookupCallback callbackWrapper = new LookupCallback(callback, gridManager, defaultLookup);
            gridManager.setSpanSizeLookup(callbackWrapper);
            gridManager.setSpanCount(gridManager.getSpanCount());
        }
    }

    /**
     * Smallest entry, seeded with the first element so negative values are kept; an empty array
     * gives 0. Example: {5, 3, 7} gives 3, and {-1, 4} gives -1.
     */
    private static int minOf(int[] firstPositions) {
        int minValue = firstPositions.length > 0 ? firstPositions[0] : 0;
        for (int firstPosition : firstPositions) {
            if (firstPosition < minValue) {
                minValue = firstPosition;
            }
        }
        return minValue;
    }

    /**
     * Largest entry, seeded with the first element so negative values are kept; an empty array
     * gives 0. Example: {2, 9, 4} gives 9, and {-1, -1} gives -1.
     */
    private static int maxOf(int[] firstPositions) {
        int maxValue = firstPositions.length > 0 ? firstPositions[0] : 0;
        for (int position : firstPositions) {
            if (position > maxValue) {
                maxValue = position;
            }
        }
        return maxValue;
    }

    /**
     * Makes the view holder span the full width in a {@link StaggeredGridLayoutManager}.
     *
     * @param holder RecyclerView.ViewHolder
     */
    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered-grid params are changed. Null params or any other params type leave the
        // holder untouched, so the call does nothing under linear or grid managers.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    /**
     * Installed by attachSpanSizeLookup in place of the grid's lookup. Holds the callback, the
     * manager and the lookup that was there before.
     */
    private static class LookupCallback extends GridLayoutManager.SpanSizeLookup {

        private SpanSizeCallback callback;

        private GridLayoutManager manager;

        private GridLayoutManager.SpanSizeLookup lookup;

        // Binds the native implementations of this class's methods.
        static {
            fixHelper.fixfunc(new int[]{803, 804});
        }

        /**
         * Private; only attachSpanSizeLookup creates instances.
         */
        private LookupCallback(SpanSizeCallback callback, GridLayoutManager manager,
                               GridLayoutManager.SpanSizeLookup lookup) {
            this.callback = callback;
            this.manager = manager;
            this.lookup = lookup;
        }

        @Override
        public int getSpanSize(int position) {
            return callback.getSpanSize(manager, lookup, position);
        }
    }
}
