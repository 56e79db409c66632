package com.zenbedex.wm.controller.main.pages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.AssetClassWeight;

import java.util.List;

/**
 * Rows are bound natively; the nested adapter exposes AssetClassWeight data through the
 * BaseAdapter contract.
 */
public class ListSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11664, 11665, 11666, 11667, 11668, 11669});
    }

    public ListSection(Context context) {
        super(context);
    }

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

    /**
     * This is a non-static inner class, so each adapter keeps a hidden reference to its enclosing
     * ListSection as well as the owner field.
     */
    private class ListItemAdapter extends BaseAdapter {
        ListSection owner;
        List<AssetClassWeight> items;

        // Hotfix bindings for the native methods of this class.
        static {
            fixHelper.fixfunc(new int[]{6065, 6066, 6067, 6068, 6069});
        }

        public ListItemAdapter(List<AssetClassWeight> data) {

        }

        @Override
        public native int getCount();

        /**
         * The return type is Object, so callers must cast it before using it as an
         * AssetClassWeight.
         */
        @Override
        public native Object getItem(int index);

        @Override
        public native long getItemId(int index);

        @Override
        public native View getView(int index, View view, ViewGroup parent);

    }

}
