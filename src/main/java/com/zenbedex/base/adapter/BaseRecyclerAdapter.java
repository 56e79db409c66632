/*
 * Generic RecyclerView adapter in which registered Callback objects decide, per item, the view
 * type, the layout inflated for it and how the item fills its holder. getItemViewType asks the
 * shared ItemCallback for a type, onCreateViewHolder inflates that type's layout and hooks click
 * wrappers onto the root view, and onBindViewHolder hands the item to ItemCallback.convert. Clicks
 * return through the package-level access methods to the private handlers, which read the holder's
 * current adapter position and forward to clickListener. The item list is held by reference, and
 * only setItems tells RecyclerView that it changed.
 */
package com.zenbedex.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbedex.base.adapter.callback.Callback;
import com.zenbedex.base.adapter.callback.ItemCallback;
import com.zenbedex.base.adapter.callback.ViewHolder;

import java.util.List;

public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When null, clicks do nothing and long clicks return false, so they are not consumed.
     */
    protected ItemClickListener clickListener;

    /**
     * Both methods get the holder's adapter position at the moment of the click, which can be
     * RecyclerView.NO_POSITION while an update is pending.
     */
    public interface ItemClickListener {

        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        /**
         * Returning true consumes the long click, so Android does not go on to fire an ordinary
         * click for the same press.
         */
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Used as given, not copied; getItemViewType and bindItem index into it directly.
     */
    protected List<T> items;

    /**
     * Registry of item types, made once in the constructor; view type, layout and binding are all
     * resolved through it.
     */
    protected ItemCallback<T> itemCallback;

    /**
     * Only used to get the LayoutInflater in createHolder.
     */
    protected Context context;

    /**
     * One item type of the list: its layout, which items it takes and how it binds them. The
     * Callback types of the other packages extend this one under their own method names; here
     * getViewType, acceptsObject and bindObject name the same three.
     */
    public interface Callback<T> {

        default int getLayoutId() {
            return getViewType();
        }

        default boolean isForViewType(T item, int position) {
            return acceptsObject(item, position);
        }

        default void convert(ViewHolder holder, T t, int position) {
            bindObject(holder, t, position);
        }

        /**
         * Each default pair calls the other name, so an implementation must override one name of
         * each pair; overriding neither makes the call throw AbstractMethodError carrying the
         * first name.
         */
        default int getViewType() {
            throw new AbstractMethodError("getLayoutId");
        }

        default boolean acceptsObject(T item, int position) {
            throw new AbstractMethodError("isForViewType");
        }

        default void bindObject(ViewHolder holder, T t, int position) {
            throw new AbstractMethodError("convert");
        }
    }

    /**
     * The holder this adapter makes: the last of the ViewHolder types, so it can be handed to a
     * Callback of any package.
     */
    public static class ViewHolder extends com.zenbedex.base.widget.adapter.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Package-level bridge that lets ItemLongClickWrapper reach the private onItemLongClick; the
     * result says whether the long click was consumed.
     */
    static boolean access$000(BaseRecyclerAdapter adapter, ViewHolder holder, View view) {
        return adapter.onItemLongClick(holder, view);
    }

    /**
     * Bridge used by ItemClickWrapper to reach the private onItemClick.
     */
    static void access$100(BaseRecyclerAdapter adapter, ViewHolder holder, View view) {
        adapter.onItemClick(holder, view);
    }

    public BaseRecyclerAdapter(Context ctx, List<T> items) {
        this.context = ctx;
        this.items = items;
        this.itemCallback = new ItemCallback<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no callback registered, every position gets RecyclerView's base type, 0.
        if (itemCallback.getCount() == 0) {
            return super.getItemViewType(position);
        }
        // createHolder later uses this same number to pick the callback whose layout is inflated.
        return itemCallback.getViewType(items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder must exist before setupHolderView, which sets listeners on its convert view.
        ViewHolder holder = createHolder(parent, viewType);
        setupHolderView(parent, holder, viewType);
        return holder;
    }

    private boolean onItemLongClick(ViewHolder holder, View view) {
        if (clickListener != null) {
            // The position is read when the click happens, so a recycled holder reports the item
            // it shows now.
            return clickListener.onItemLongClick(view, holder, holder.getAdapterPosition());
        }
        return false;
    }

    private void onItemClick(ViewHolder holder, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(view, holder, holder.getAdapterPosition());
        }
    }

    /**
     * Adds the callback as another item type in itemCallback and returns this for chaining.
     */
    public BaseRecyclerAdapter setOnItemClickListener(Callback<T> listener) {
        itemCallback.add(listener);
        return this;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is declared to return this class's ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    protected void setupHolderView(ViewGroup parent, ViewHolder vh, int viewType) {
        // A subclass that returns false from isEnabledClick gets holders with no click or
        // long-click listeners.
        if (!isEnabledClick()) {
            return;
        }
        // One wrapper pair per holder, bound to this adapter and that holder; recycling reuses
        // them.
        vh.getConvertView().setOnClickListener(ItemClickWrapper.create(this, vh));
        vh.getConvertView().setOnLongClickListener(ItemLongClickWrapper.create(this, vh));
    }

    public void bindItem(ViewHolder holder, int position) {
        bindItemData(holder, items.get(position));
    }

    public void bindItemData(ViewHolder holder, T item) {
        // convert gets getAdapterPosition, which can differ from the position bindItem used to
        // fetch the item when updates are pending.
        itemCallback.convert(holder, item, holder.getAdapterPosition());
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Replaces the reference and rebinds every visible row.
        notifyDataSetChanged();
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against parent with attachToRoot false, so RecyclerView attaches
        // the view itself.
        int layoutId = itemCallback.get(viewType).getLayoutId();
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    protected boolean isEnabledClick() {
        return true;
    }
}
