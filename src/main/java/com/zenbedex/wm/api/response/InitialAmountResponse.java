/*
 * Reply to the initial-amount request, holding one number: the minimum initial investment returned
 * for the posted holdings.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class InitialAmountResponse extends BaseResponse {

    private InitialAmount data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15207, 15208});
    }

    public InitialAmountResponse() {
    }

    public InitialAmount getData() {
        return data;
    }

    public class InitialAmount implements JsonSerializable {

        /**
         * Read as a double. If the JSON lacks the key mininitialinvestmentamount, the field stays
         * 0.0, so a zero can mean either a missing value or a real zero.
         */
        @SerializedName(value = "mininitialinvestmentamount")
        double minInitialInvestAmount;

        // binds the native method implementations
        static {
            fixHelper.fixfunc(new int[]{8938, 1});
        }

        public double getMinInitialInvestAmount() {
            return minInitialInvestAmount;
        }
    }
}
