/*
 * Reply to the default-products request: a list of asset classes, each naming its class and the
 * products in it. Gson builds both nested lists from the JSON data array. Each product keeps its
 * id, its English name and its Chinese name.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class AssetClassListResponse extends BaseResponse {

    List<AssetClass> data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{14704, 14705});
    }

    public AssetClassListResponse() {
    }

    public List<AssetClass> getData() {
        return data;
    }

    /**
     * One entry of data. The JSON key assetclass fills assetClass, and products holds the nested
     * product array; products is null when the key is missing.
     */
    public class AssetClass implements JsonSerializable {

        @SerializedName(value = "assetclass")
        String assetClass;

        List<AssetProduct> products;

        // binds the native method implementations
        static {
            fixHelper.fixfunc(new int[]{6863, 6864});
        }

        public String getAssetClass() {
            return assetClass;
        }

        public List<AssetProduct> getProducts() {
            return products;
        }

    }

    /**
     * The JSON keys productid and chinesename map onto the camel-case fields. productId has no
     * getter here, so only the two names are read back.
     */
    public class AssetProduct implements JsonSerializable {

        @SerializedName(value = "productid")
        String productId;

        String name;

        @SerializedName(value = "chinesename")
        String chineseName;

        // binds the native method implementations
        static {
            fixHelper.fixfunc(new int[]{6912, 6913});
        }

        public String getChineseName() {
            return chineseName;
        }

        public String getName() {
            return name;
        }
    }
}
