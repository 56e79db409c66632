/*
 * Holds one banner as Gson deserializes it: an image address, a jump address, a link id and a fund
 * id. The getters return the fields as read, and toString prints all four.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

public class BannerItem implements JsonSerializable {
    /**
     * The JSON sends the fund's id under the key secId, and Gson stores it in fundId.
     */
    @SerializedName(value = "secId")
    private String fundId;
    private String imageUrl;
    private String jumpUrl;
    private String linkId;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{14719, 14720, 14721, 14722, 14723, 14724});
    }

    public BannerItem() {
    }

    public String getFundId() {
        return fundId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLinkId() {
        return linkId;
    }

    @Override
    public String toString() {
        return "BannerItem{" + "fundId=" + fundId + ", imageUrl=" + imageUrl + ", jumpUrl=" + jumpUrl + ", linkId=" + linkId + '}';
    }
}
