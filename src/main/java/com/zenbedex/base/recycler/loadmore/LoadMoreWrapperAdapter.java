/*
 * Wraps another adapter and, after setFooterHeight gets a positive height, appends one blank row
 * of that height after the wrapped rows. Requests for every other position go to the wrapped
 * adapter. getItemViewType and getSpanSize find the footer by position, while binding and window
 * attach find it by comparing against the stored footerView. On attach the grid's span lookup is
 * wrapped so the footer fills a whole row, and in a staggered grid it is made full-span when it
 * reaches the window.
 */
package com.zenbedex.base.recycler.loadmore;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.layout.LayoutManagerUtils;

public class LoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts at 0, so no footer row exists until setFooterHeight gets a positive value.
     */
    private int footerHeight;

    /**
     * Holds the footer view created most recently; binding and window attach use it to tell the
     * footer from wrapped rows.
     */
    private View footerView;

    private boolean showFooter = false;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    // Binds the native implementations of this class's methods.
    static {
        fixHelper.fixfunc(new int[]{9145, 9146, 9147, 9148, 9149, 9150, 9151, 9152, 9153, 9154});
    }

    public LoadMoreWrapperAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        wrappedAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        wrappedAdapter.registerAdapterDataObserver(new WrappedDataObserver(this));
    }

    /**
     * View type of the footer row.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;

    static int access$000(LoadMoreWrapperAdapter wrapper, GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup lookup, int position) {
        return wrapper.getSpanSize(layoutManager, lookup, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 wrapped rows and the footer shown, position 5 is the footer. With the
        // footer hidden, getItemCount is 5, so position 5 is never asked for.
        return isFooterEnabled() && position == wrappedAdapter.getItemCount() ? TYPE_FOOTER : wrappedAdapter.getItemViewType(position);
    }

    /**
     * The wrapped rows, plus the footer while it is shown.
     */
    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount() + (isFooterEnabled() ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
        footerView = new View(parent.getContext());
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight));
        return new LoadMoreAdapter.FooterHolder(footerView);
    }

    /**
     * The footer is blank space; binding it only applies the current footer height.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView != footerView) {
            wrappedAdapter.onBindViewHolder(holder, position);
        } else {
            // The new height takes effect on the next layout; setFooterHeight calls
            // notifyDataSetChanged, so the footer is bound again.
            holder.itemView.getLayoutParams().height = footerHeight;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        LayoutManagerUtils.attachSpanSizeLookup(wrappedAdapter, recyclerView, WrapperSpanSizeCallback.create(this));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder.itemView == footerView) {
            LayoutManagerUtils.setFullSpan(holder);
        } else {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    /**
     * Adds a blank footer of the given height in pixels after the rows (0 removes it).
     */
    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
        // A height of 0 or less hides the footer; getItemCount then drops the extra row and no
        // position counts as the footer.
        this.showFooter = footerHeight > 0;
        notifyDataSetChanged();
    }

    private int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup lookup, int position) {
        return isFooterEnabled() && position == wrappedAdapter.getItemCount() ? layoutManager.getSpanCount() : lookup.getSpanSize(position);
    }

    private boolean isFooterEnabled() {
        return showFooter;
    }
}
