/*
 * Holds a Gson-read page of fund list entries, which the reply nests as data.data. Each item in
 * that list pairs a product id with a FundDetail and a latest Price, and callers reach the items
 * through getData().getItems().
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class FundListResponse extends BaseResponse {

    private FundListData data;

    public FundListResponse() {

    }

    public FundListData getData() {
        return data;
    }

    public static class FundListData implements JsonSerializable {
        /**
         * Named data so that Gson reads the inner data key; renaming it breaks the read even
         * though the getter is called getItems.
         */
        private List<FundListItem> data;

        public List<FundListItem> getItems() {
            return data;
        }

        public static class FundListItem implements JsonSerializable {
            @SerializedName("productid")
            private String productId;

            private FundDetail detail;

            private Price price;

            public FundListItem() {

            }

            public String getProductId() {
                return productId;
            }

            public FundDetail getDetail() {
                return detail;
            }

            public Price getPrice() {
                return price;
            }
        }
    }
}//endof FundListResponse
