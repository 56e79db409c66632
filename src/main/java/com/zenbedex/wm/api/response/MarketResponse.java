/*
 * Reply to the level-one market request. data wraps a market list of MarketReturn entries, so
 * callers reach the figures through getData().getMarket().
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class MarketResponse extends BaseResponse {

    private MarketOverview data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15340, 15341});
    }

    public MarketResponse() {
    }

    public MarketOverview getData() {
        return data;
    }

    public static class MarketOverview implements JsonSerializable {
        /**
         * Filled from the JSON array under the key market. It is null if the key is missing and
         * empty if the array is empty.
         */
        List<MarketReturn> market;

        // binds the native method implementations
        static {
            fixHelper.fixfunc(new int[]{8037, 8038});
        }

        public List<MarketReturn> getMarket() {
            return market;
        }

        @Override
        public String toString() {
            return "MarketOverview{" + "market=" + market + '}';
        }
    }

}
