/*
 * Shows a held fund from a Row typed TYPE_PRICE in the record layout and makes the row open its
 * detail page. A tap builds a PriceCallback for the holding and accepts null, which reaches
 * loadPrice through access$2600. loadPrice puts the holding in HoldingDetailActivity's static
 * fundInfo and starts that activity for the holding's product id.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.Holding;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.main.activity.mine.HoldingDetailActivity;

public class PriceSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9815, 9816, 9817, 9818, 9819, 9820, 9821});
    }

    public PriceSection(Context context) {
        super(context);
    }

    private void loadPrice(Holding holding, Void result) {
        // The holding's page: its price, its figures and its trades.
        HoldingDetailActivity.fundInfo = holding;
        // The holding goes over through the static field, set before the activity starts; the
        // intent itself carries only the product id.
        context.startActivity(HoldingDetailActivity.createIntent(context, holding.getProductId()));
    }

    /**
     * Static bridge for PriceCallback, a separate class that cannot call the private loadPrice.
     */
    static void access$2600(PriceSection section, Holding holding, Void result) {
        section.loadPrice(holding, result);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_record;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // A fund held: its name, its value, its gain or loss; a tap opens it.
        Holding holding = ((SectionSelector.Row<Holding>) item).getValue();
        holder.setText(R.id.tv_title, holding.getName());
        // Amount and currency are joined with one space, as in "1200.50 HKD".
        holder.setText(R.id.tvValue, holding.getAmount() + " " + holding.getCurrency());
        holder.setText(R.id.tv_desc_1, context.getString(R.string.holding_quantity, holding.getQuantity()));
        holder.setText(R.id.tv_hint, context.getString(R.string.holding_gain, holding.getGainloss()));
        // A new listener is set on each bind and captures this row's holding, so a reused view
        // opens the holding it now shows.
        holder.getConvertView().setOnClickListener(v -> {
            try {
                PriceCallback.create(this, holding).accept(null);
            } catch (Exception e) {
                // Errors while opening the page are logged, so they do not escape the click
                // handler.
                com.zenbedex.wm.wrapper.util.ErrorHandler.logError(e);
            }
        });
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof SectionSelector.Row && item.getType() == SectionSelector.TYPE_PRICE;
    }

}
