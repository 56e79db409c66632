/*
 * A list adapter of fund companies that also serves as a SectionIndexer for the letter index.
 * setItems copies the given companies, sorts them by name with a FundComparator and builds a
 * FundIndexer from one key per sorted row; items, comparator and indexer are rebuilt together
 * there. getView shows each company's name and, on the first row of a letter's section, that
 * letter above it. A tap on a row goes through FundSectionConsumer and access$2600 to
 * onItemLoaded, which hands the company at that position to the consumer given at construction.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.controller.fund.sort.FundComparator;
import com.zenbedex.wm.controller.fund.sort.FundIndexer;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompanyListAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;

    /**
     * The adapter's own list: setItems copies the caller's rows into it, so later changes to the
     * caller's list do not show here.
     */
    private List<FundSummaryDetail> items;
    private Consumer<FundSummaryDetail> consumer;
    private FundComparator comparator;
    /**
     * Built from the sorted rows in setItems and null until then, so the SectionIndexer methods
     * below need setItems to have run first.
     */
    private FundIndexer indexer;

    static {
        fixHelper.fixfunc(new int[]{10622, 10623, 10624, 10625, 10626, 10627, 10628, 10629, 10630, 10631, 10632});
    }

    public CompanyListAdapter(Context context, List<FundSummaryDetail> existing, Consumer<FundSummaryDetail> callback){
        this.context = context;
        this.consumer = callback;
        this.items = new ArrayList<FundSummaryDetail>();

        // A null list leaves the rows empty and the indexer null.
        if (existing != null){
            setItems(existing);
        }
    }

    /**
     * The letter shown above a section's first row, as FundIndexer.sectionOf derives it from the
     * name.
     */
    private String toSectionKey(String name) {
        return FundIndexer.sectionOf(name);
    }

    /**
     * A row was tapped: its company goes to the consumer.
     */
    private void onItemLoaded(int position, Void nothing) {
        // The position is checked against the current list because the click consumer keeps the
        // position it was made with; a null consumer drops the tap.
        if (consumer != null && position >= 0 && position < items.size()) {
            consumer.accept(items.get(position));
        }
    }

    static void access$2600(CompanyListAdapter adapter, int position, Void nothing) {
        adapter.onItemLoaded(position, nothing);
    }

    /**
     * Keeps the companies sorted by name ("all" first) and indexes their letters.
     */
    private void setItems(List<FundSummaryDetail> details) {
        items.clear();
        items.addAll(details);
        // Sorting comes before the keys are built, so key i belongs to sorted row i.
        comparator = new FundComparator("name");
        Collections.sort(items, comparator);
        // A row whose remark is "-1" gets an empty key instead of its name, so it is indexed apart
        // from the named rows.
        List<String> keys = new ArrayList<>();
        for (FundSummaryDetail detail : items) {
            keys.add("-1".equals(detail.getRemark()) ? "" : detail.getName());
        }
        indexer = new FundIndexer(keys);
        // Asks the attached list view to draw the new rows.
        notifyDataSetChanged();
    }

    /**
     * The first row of the letter's section, or -1 when no company has it.
     */
    public int getPositionForLetter(String letter) {
        return indexer == null ? -1 : indexer.getPositionForLetter(letter);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Uses the indexer without a null check; it must exist, so this needs a non-null list at
        // construction.
        return indexer.getPositionForSection(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return indexer.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return indexer.getSections();
    }

    @Override
    /**
     * The company's name; the first row of each letter shows the letter above it.
     */
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row view gets its two text views looked up once and kept in its tag; a recycled
        // view reuses them.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_company_list, parent, false);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.tv_section);
            holder.subtitle = view.findViewById(R.id.tv_company_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        FundSummaryDetail detail = items.get(position);
        // The section's first position is compared with this row: for rows A(0), A(1), B(2), row 2
        // starts its section and shows "B", while row 1 maps to start 0 and hides its letter.
        int section = getSectionForPosition(position);
        // A "-1" row never shows a header, even when it starts a section.
        boolean first = !"-1".equals(detail.getRemark()) && getPositionForSection(section) == position;
        holder.title.setVisibility(first ? View.VISIBLE : View.GONE);
        // The letter text is set even while hidden, so a recycled view never keeps another row's
        // letter.
        holder.title.setText(toSectionKey(detail.getName()));
        holder.subtitle.setText(detail.getName());
        // Each bind subscribes a new click consumer that carries this position.
        RxView.clicks(view).subscribe(FundSectionConsumer.create(this, position));
        return view;
    }

    /**
     * Caches the section letter view (title) and the company name view (subtitle) of one row view.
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
