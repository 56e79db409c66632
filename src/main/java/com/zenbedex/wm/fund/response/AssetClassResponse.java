/*
 * Holds a Gson-read tree of asset classes. data.assetclasses is a list of nodes, and each node's
 * subassetclasses list holds more nodes of the same type, so only the JSON sets the depth. Walk
 * the tree by recursing on getSubAssetClasses; a node without that key has null there, not an
 * empty list.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class AssetClassResponse extends BaseResponse {

    private AssetClassData data;

    public AssetClassResponse() {

    }

    public AssetClassData getData() {
        return data;
    }

    public class AssetClassData implements JsonSerializable {

        @SerializedName("assetclasses")
        private List<AssetClassNode> assetClasses;

        public List<AssetClassNode> getAssetClasses() {
            return assetClasses;
        }

        /**
         * Second name for getAssetClasses; both return the same list object.
         */
        public List<AssetClassNode> getAssetClassList() {
            return assetClasses;
        }
    }

    public class AssetClassNode implements JsonSerializable {

        private String id;

        private String name;

        @SerializedName("subassetclasses")
        private List<AssetClassNode> subAssetClasses;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AssetClassNode> getSubAssetClasses() {
            return subAssetClasses;
        }
    }

}//endof AssetClassResponse
