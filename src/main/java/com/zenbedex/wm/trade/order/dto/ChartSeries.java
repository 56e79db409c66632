/*
 * Turns a ModelPerformanceResponse into three lists: volumes, date labels and prices. fromResponse
 * builds these lists and packs them through the fluent setters. The lists are meant to line up by
 * index, but prices can end up shorter than the other two.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.DailyReturn;
import com.zenbedex.wm.api.model3.ModelPerformanceResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.ArrayList;
import java.util.List;

public class ChartSeries extends ErrorResponse {
    private ArrayList<Float> prices;
    private ArrayList<Float> volumes;
    private ArrayList<String> labels;

    static {
        fixHelper.fixfunc(new int[]{12056, 12057, 12058, 12059, 12060, 12061, 12062});
    }

    public ChartSeries() {
    }

    /**
     * Setters keep the caller's list reference and return this so they can be chained.
     */
    public ChartSeries setPrices(ArrayList<Float> prices) {
        this.prices = prices;
        return this;
    }

    public ArrayList<Float> getPrices() {
        return prices;
    }

    public ChartSeries setVolumes(ArrayList<Float> volumes) {
        this.volumes = volumes;
        return this;
    }

    public ArrayList<Float> getVolumes() {
        return volumes;
    }

    public ChartSeries setLabels(ArrayList<String> labels) {
        this.labels = labels;
        return this;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    /**
     * Never returns null. If the response is null, its code fails StringUtil.isZeroString, or any
     * data, series or points object is missing, the result holds three empty lists.
     */
    public static ChartSeries fromResponse(ModelPerformanceResponse r) {
        ArrayList<Float> ps = new ArrayList<>();
        ArrayList<Float> vs = new ArrayList<>();
        ArrayList<String> ls = new ArrayList<>();

        if (r != null && StringUtil.isZeroString(r.getCode()) && r.getData() != null
                && r.getData().getPriceSeries() != null && r.getData().getVolumeSeries() != null
                && r.getData().getPriceSeries().getPoints() != null && r.getData().getVolumeSeries().getPoints() != null) {
            List<DailyReturn> vls = r.getData().getVolumeSeries().getPoints();
            List<DailyReturn> pls = r.getData().getPriceSeries().getPoints();
            int vsize = vls.size();
            int psize = pls.size();

            // The volume series drives the loop. Each accepted volume adds one label in the same
            // step, so volumes and labels always stay the same length.
            for (int i = 0; i < vsize; i += 1) {
                DailyReturn vl = vls.get(i);
                if (vl != null) {
                    double v = NumberUtil.parseDoubleSafe(vl.getValue());
                    // A NaN from parseDoubleSafe is logged and the whole index is skipped. That
                    // index then adds no volume, no label and no price.
                    if (Double.isNaN(v)) {
                        LogFacade.getLogger(0).info("illegal num: " + vl.getValue(), new Object[0]);
                        continue;
                    }
                    // Rounded by roundToFloat with 4 as its precision argument, then stored as a
                    // Float.
                    vs.add(NumberUtil.roundToFloat(v, 4));
                    ls.add(vl.getDate());

                    // A price is read only at an index that also has an accepted volume. Price
                    // points past the volume count are ignored. A null or NaN price adds nothing
                    // but keeps its volume. Example: three valid volumes with two prices give
                    // three labels and two prices.
                    if (i >= psize) {
                        continue;
                    }
                    DailyReturn pl = pls.get(i);
                    if (pl != null) {
                        double p = NumberUtil.parseDoubleSafe(pl.getValue());
                        if (!Double.isNaN(p)) {
                            ps.add(NumberUtil.roundToFloat(p, 4));
                        }
                    }

                }

            }
        }

        return new ChartSeries().setLabels(ls).setPrices(ps).setVolumes(vs);
    }
}
