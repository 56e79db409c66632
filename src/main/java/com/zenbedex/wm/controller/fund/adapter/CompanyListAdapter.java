package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.controller.fund.sort.FundComparator;
import com.zenbedex.wm.controller.fund.sort.FundIndexer;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Alphabetic company list with section indexing. items always points to a list this adapter
 * created.
 */
public class CompanyListAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;

    private List<FundSummaryDetail> items;
    private Consumer<FundSummaryDetail> consumer;
    private FundComparator comparator;
    private FundIndexer indexer;

    static {
        fixHelper.fixfunc(new int[]{10622, 10623, 10624, 10625, 10626, 10627, 10628, 10629, 10630, 10631, 10632});
    }

    /**
     * The list is created before setItems so that call always finds an empty, non-null list. A
     * null existing list leaves it empty.
     */
    public CompanyListAdapter(Context context, List<FundSummaryDetail> existing, Consumer<FundSummaryDetail> callback){
        this.context = context;
        // The callback is stored as given, with no null check.
        this.consumer = callback;
        this.items = new ArrayList<FundSummaryDetail>();

        if (existing != null){
            setItems(existing);
        }
    }

    private native String toSectionKey(String name);

    private native void onItemLoaded(int position, Void nothing);

    /**
     * Package bridge so FundSectionConsumer can reach the private onItemLoaded with its captured
     * position.
     */
    static void access$2600(CompanyListAdapter adapter, int position, Void nothing) {
        adapter.onItemLoaded(position, nothing);
    }

    private native void setItems(List<FundSummaryDetail> details);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native int getPositionForSection(int section);

    @Override
    public native int getSectionForPosition(int position);

    @Override
    public native Object[] getSections();

    @Override
    public native View getView(int position, View view, ViewGroup parent);

    /**
     * Per-row cache of the two TextViews, attached to a recycled row view so getView can skip
     * lookups.
     */
    final static class ViewHolder {
        TextView title;
        TextView subtitle;

        static {
            fixHelper.fixfunc(new int[]{1874, 1});
        }

        ViewHolder(){

        }
    }
}
