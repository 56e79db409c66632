/*
 * Request body for the initial-amount call: a list of holdings, each with a product id, a weight
 * and a minimum investment amount. There are no getters, because Gson reads the fields directly
 * when it writes the body as JSON.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class HoldingsRequest implements JsonSerializable {

    private List<Holding> holdings;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15132, 1});
    }

    public HoldingsRequest(List<Holding> holdings) {
        this.holdings = holdings;
    }

    public static class Holding implements JsonSerializable {
        /**
         * Written out under the JSON key mininitialinvestmentamount; productid and weight keep
         * their field names as keys.
         */
        @SerializedName(value = "mininitialinvestmentamount")
        String minInvestAmount;
        String productid;
        String weight;

        // binds the native method implementations
        static {
            fixHelper.fixfunc(new int[]{13616, 1});
        }

        public Holding(String minInvestAmount, String productid, String weight) {
            this.minInvestAmount = minInvestAmount;
            this.productid = productid;
            this.weight = weight;
        }
    }

}
