/*
 * Turns a PriceHistoryResponse into a chart series of date labels and prices rounded by
 * roundToFloat with 2, kept as two parallel lists. create always returns an item; both lists are
 * empty when the status is empty or there are no points. The title is never set by create, only
 * through setTitle.
 */
package com.zenbedex.wm.controller.fund.list.item;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.base.util.StringUtils;
import com.zenbedex.wm.fund.response.PriceHistoryResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.ArrayList;
import java.util.List;

public class FundTrendItem extends FundDetailItem {
    private List<String> labels;
    private List<Float> values;

    private String title;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{11193, 11194, 11195, 11196, 11197, 11198, 11199});
    }

    public static FundTrendItem create(Context context, PriceHistoryResponse response) {
        List<String> labels = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        // All four conditions must hold. Otherwise the loop is skipped and the item carries empty
        // lists.
        if (StringUtil.isNotEmpty(response.getStatus()) && response.getHistory() != null
                && response.getHistory().getPoints() != null && response.getHistory().getPoints().size() != 0) {
            for (PriceHistoryResponse.History.Point point : response.getHistory().getPoints()) {
                // A null point adds nothing, just like an unparseable one, so labels and values
                // keep the same length. Index i of each list describes the same point.
                if (point != null) {
                    double price = NumberUtil.toDouble(point.getPrice());
                    // Points whose price cannot be parsed are skipped
                    if (Double.isNaN(price)) {
                        LogFacade.e("illegal num: " + point.getPrice());
                        continue;
                    }
                    // The value and the label are added together, and only after the NaN check.
                    // For three points whose second price is unparseable, both lists end with two
                    // entries.
                    values.add(NumberUtil.roundToFloat(price, 2));
                    labels.add(StringUtils.formatDate(point.getDate()));
                }
            }
        }
        return new FundTrendItem(context).setLabels(labels).setValues(values);
    }

    private FundTrendItem(Context context) {
        super(0);
    }

    private FundTrendItem setLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    public FundTrendItem setValues(List<Float> values) {
        this.values = values;
        return this;
    }

    public FundTrendItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public List<Float> getValues() {
        return values;
    }

    public List<String> getLabels() {
        return labels;
    }

}
