/*
 * Reduces a Proposal to a name, four single-digit scores and a list of weighted trades, all scaled
 * by the same factor. The beta, mr, new-cash and taa metrics go through digit. The buys and then
 * the sells go through addTrades, so values lists every buy before any sell.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.api.response.TradeItem;
import com.zenbedex.wm.api.response.Proposal;

import java.util.ArrayList;
import java.util.List;

public class Indicator {
    private String name;
    private Integer min;
    private Integer max;
    private Integer step;
    private Integer unit;
    private List<Weighted> values;

    static {
        fixHelper.fixfunc(new int[]{2508, 2509, 2510, 2511, 2512, 2513, 2514, 2515});
    }

    /**
     * proposal must not be null. factor multiplies every metric and every trade percent, which
     * keeps the digits and the weights on one scale.
     */
    public Indicator(Proposal proposal, double factor) {
        this.name = proposal.getProposalId();
        this.min = digit(proposal.getBeta(), factor);
        this.max = digit(proposal.getMr(), factor);
        this.step = digit(proposal.getNewCash(), factor);
        this.unit = digit(proposal.getTaa(), factor);
        this.values = new ArrayList<>();
        addTrades(proposal.getBuys(), factor);
        addTrades(proposal.getSells(), factor);
    }

    /**
     * A metric scaled by factor and kept to one digit (0 to 9); null when the metric is missing
     * or not a number.
     */
    private static Integer digit(String metric, double factor) {
        double value = NumberUtil.parseDoubleSafe(metric);
        if (Double.isNaN(value)) {
            return null;
        }
        // Math.round gives a long, which is clamped to 0..9 and then cast. For example, "0.45"
        // with factor 10 becomes 4.5, rounds to 5 and stays 5; "12" with factor 1 is cut to 9;
        // "-3" becomes 0.
        return (int) Math.max(0, Math.min(9, Math.round(value * factor)));
    }

    /**
     * Each trade as a row weighted by its percent scaled by factor.
     */
    private void addTrades(List<TradeItem> trades, double factor) {
        // A null list adds nothing, so a proposal with no sells still builds.
        if (trades == null) {
            return;
        }
        for (TradeItem trade : trades) {
            double percent = NumberUtil.parseDoubleSafe(trade.getPercent());
            // Rows carry error code 0. A percent that is not a number gives the row a weight of 0
            // instead of dropping it. For example, "25" with factor 0.01 weighs 0.25.
            values.add(new Weighted(0, trade, Double.isNaN(percent) ? 0 : percent * factor));
        }
    }

    /**
     * The four digits under the names of their places, as the risk item codes read them.
     */
    public Integer getThousands() {
        return min;
    }

    public Integer getHundreds() {
        return max;
    }

    public Integer getTens() {
        return step;
    }

    public Integer getUnits() {
        return unit;
    }

    /**
     * getMin through getUnit return the same four fields as getThousands through getUnits.
     */
    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }

    public Integer getStep() {
        return step;
    }

    public Integer getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }

    public List<Weighted> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return "Indicator{" + "name=" + name + ", min=" + min + ", max=" + max + ", step=" + step + ", unit=" + unit + ", values=" + values + '}';
    }
}
