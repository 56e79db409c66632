/*
 * One instrument's returns over three months, six months, one year and the year to date, with its
 * name and ticker. The field names serve as JSON keys as they stand, so return1yr, return3m,
 * return6m and returnytd must match the reply exactly. Any that are missing read as 0.0.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class PerformanceReturn implements JsonSerializable {
    private String name;
    private float return1yr;
    private float return3m;
    private float return6m;
    private float returnytd;
    private String ticker;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15528, 15529, 15530, 15531, 15532, 15533});
    }

    public PerformanceReturn() {

    }

    public String getName() {
        return name;
    }

    public float getReturn1Yr() {
        return return1yr;
    }

    public float getReturn3M() {
        return return3m;
    }

    public float getReturn6M() {
        return return6m;
    }

    public float getReturnYtd() {
        return returnytd;
    }

}
