/*
 * Builds the fund's basic-facts row as four label/value pairs: currency, found location, found
 * date and fund size. createDefault gives the labels with empty values, and fromDetail fills them
 * from a FundDetailResponse in the same order. FundChartHolder reads the list through getFields.
 */
package com.zenbedex.wm.controller.fund.list.item;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.wrapper.util.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

public class FundBasicInfoItem extends FundDetailItem {
    private List<TextPairBean> fields;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{11171, 11172, 11173});
    }

    private FundBasicInfoItem(Context context) {
        super(0);
    }

    /**
     * Gives the same four labels with empty values, so the row has its labels without any fund
     * data.
     */
    public static FundBasicInfoItem createDefault(Context context) {
        List<TextPairBean> list = new ArrayList<>();
        list.add(new TextPairBean(context.getString(R.string.product_center_currency_type), ""));
        list.add(new TextPairBean(context.getString(R.string.product_center_found_location), ""));
        list.add(new TextPairBean(context.getString(R.string.product_center_found_date), ""));
        list.add(new TextPairBean(context.getString(R.string.product_center_fund_size), ""));
        return new FundBasicInfoItem(context).setFields(list);
    }

    /**
     * Returns null when the response has no info. Otherwise the currency name comes from
     * CurrencyUtils, and the size is formatted by NumberUtil.formatAmount with 2 and prefixed with
     * the currency symbol.
     */
    public static FundBasicInfoItem fromDetail(Context context, FundDetailResponse response) {
        FundBasicInfoItem item = null;
        if (response.getData().getInfo() != null) {
            String currency = CurrencyUtils.getCurrencyName(context, response.getData().getCurrency());
            String foundLocation = response.getData().getInfo().getFoundLocation();
            String foundDate = response.getData().getInfo().getFoundDate();
            String fundSize = NumberUtil.formatAmount(response.getData().getInfo().getFundSize(), 2);
            List<TextPairBean> list = new ArrayList<>();
            list.add(new TextPairBean(context.getString(R.string.product_center_currency_type), currency));
            list.add(new TextPairBean(context.getString(R.string.product_center_found_location), foundLocation));
            list.add(new TextPairBean(context.getString(R.string.product_center_found_date), foundDate));
            // The symbol is concatenated with no space, so the value is the symbol text directly
            // followed by the formatted size.
            list.add(new TextPairBean(context.getString(R.string.product_center_fund_size),
                    CurrencyUtils.getCurrencySymbol(response.getData().getCurrency()) + fundSize));
            if (list.size() != 0) {
                item = new FundBasicInfoItem(context).setFields(list);
            }
        }
        return item;
    }

    /**
     * Returns this so it can chain after the private constructor in both factories.
     */
    public FundBasicInfoItem setFields(List<TextPairBean> fields) {
        this.fields = fields;
        return this;
    }

    public List<TextPairBean> getFields() {
        return fields;
    }

}
