package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.Proposal;

import java.util.List;

/**
 * min, max, step and unit are boxed Integers, so each may be null, and unboxing a null one into an
 * int throws NullPointerException.
 */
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

    public Indicator(Proposal proposal, double factor) {

    }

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
