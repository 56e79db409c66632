/*
 * A row delegate for FundLinkItem rows: bind shows the title and subtitle and sets a
 * FundClickListener that holds the item's values. A click comes back through access$2600 to
 * navigate, which opens the page the value in the item's label names, passing along the code and
 * name.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.feature.document.FundDocumentActivity;
import com.zenbedex.wm.controller.fund.FundManagerActivity;
import com.zenbedex.wm.controller.fund.InterestHistoryActivity;
import com.zenbedex.wm.controller.fund.InvestAllocationActivity;
import com.zenbedex.wm.controller.fund.list.item.FundLinkItem;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

public class FundClickAdapter implements Callback {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{10537, 10538, 10539, 10540, 10541, 10542, 10543});
    }

    public FundClickAdapter(Context context){
        this.context = context;
    }

    /**
     * Entry point for FundClickListener, which cannot call the private navigate.
     */
    static void access$2600(FundClickAdapter adapter, String code, String name, String page, View view) {
        adapter.navigate(code, name, page, view);
    }

    /**
     * Opens the page the row leads to: the fund company, the allocation, the dividends or the
     * documents.
     */
    private void navigate(String code, String name, String page, View view) {
        // Each constant's equals is called on page, so a null or unknown page matches none of the
        // four and nothing opens.
        if (FundLinkItem.PAGE_MANAGER.equals(page)) {
            context.startActivity(FundManagerActivity.createIntent(context, code));
        } else if (FundLinkItem.PAGE_ALLOCATION.equals(page)) {
            context.startActivity(InvestAllocationActivity.createIntent(context, code));
        } else if (FundLinkItem.PAGE_INTEREST.equals(page)) {
            context.startActivity(InterestHistoryActivity.createIntent(context, code));
        } else if (FundLinkItem.PAGE_DOCUMENT.equals(page)) {
            // Only the document page also receives the name.
            context.startActivity(FundDocumentActivity.createIntent(context, code, name));
        }
    }


    public boolean matches(ErrorResponse resp, int position) {
        return resp instanceof FundLinkItem;
    }

    @Override
    public boolean matches(Object data, int position) {
        return matches((ErrorResponse) data, position);
    }

    public void bind(ViewHolder holder, ErrorResponse resp, int position) {
        FundLinkItem item = (FundLinkItem) resp;
        holder.setText(R.id.tv_link_title, item.getTitle());
        // A null subtitle is shown as an empty string.
        holder.setText(R.id.tv_link_subtitle, item.getSubtitle() == null ? "" : item.getSubtitle());
        // The listener gets the url as code, the subtitle as name and the label as page: an item
        // labelled PAGE_INTEREST opens InterestHistoryActivity for its url. Setting a new listener
        // replaces the one a recycled row view had.
        holder.getConvertView().setOnClickListener(FundClickListener.create(this, item.getUrl(), item.getSubtitle(), item.getLabel()));
    }

    @Override
    public void bind(ViewHolder holder, Object data, int position) {
        bind(holder, (ErrorResponse) data, position);
    }

    @Override
    public int getItemCount() {
        // Returns the row's layout resource id, item_fund_link, rather than a count.
        return R.layout.item_fund_link;
    }
}
