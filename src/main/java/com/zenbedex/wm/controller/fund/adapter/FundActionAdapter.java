/*
 * A row delegate for the fund detail list that takes plain FundDetailItem rows and FundNoticeItem
 * rows. matches picks the rows, bind fills the section header and the notice text view, and
 * getItemCount gives the row layout. The typed matches and bind overloads do the work; the Object
 * ones only cast and delegate.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.list.item.FundDetailItem;
import com.zenbedex.wm.controller.fund.list.item.FundNoticeItem;
import com.zenbedex.wm.controller.fund.widget.FundSectionHeader;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

public class FundActionAdapter implements Callback {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{8973, 8974, 8975, 8976, 8977, 8978});
    }

    /*
        constructors
     */
    public FundActionAdapter(Context context){
        this.context = context;
    }

    /*
        overrides
     */
    /**
     * A plain detail row (a section title) or a notice.
     */
    public boolean matches(ErrorResponse resp, int position) {
        // FundDetailItem is matched by exact class, so its subclasses are left to other delegates,
        // while any FundNoticeItem subclass matches here.
        return resp instanceof FundNoticeItem || (resp != null && resp.getClass() == FundDetailItem.class);
    }

    @Override
    public boolean matches(Object data, int position) {
        // Data that is not an ErrorResponse throws at this cast.
        return matches((ErrorResponse) data, position);
    }

    /**
     * A section title shows in the header; a notice under the REO's title, "1" meaning the fund
     * is the REO's pick.
     */
    public void bind(ViewHolder holder, ErrorResponse resp, int position) {
        FundSectionHeader header = holder.getView(R.id.section_header);
        TextView notice = holder.getView(R.id.tv_notice);
        if (resp instanceof FundNoticeItem) {
            String text = ((FundNoticeItem) resp).getText();
            header.setTitle(context.getString(R.string.fund_detail_notice_title));
            // The text "1" is replaced by the recommendation string; any other text, null
            // included, is shown as it is.
            notice.setText("1".equals(text) ? context.getString(R.string.fund_detail_reo_recommend) : text);
            notice.setVisibility(View.VISIBLE);
        } else {
            // Any other matched row is a FundDetailItem, so its value becomes the header title and
            // the notice view is hidden.
            header.setTitle(((FundDetailItem) resp).getValue());
            notice.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(ViewHolder holder, Object data, int position) {
        bind(holder, (ErrorResponse) data, position);
    }

    @Override
    public int getItemCount() {
        // Returns the row's layout resource id, item_fund_section, rather than a count.
        return R.layout.item_fund_section;
    }
}
