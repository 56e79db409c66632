package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;

import java.util.List;

/**
 * Envelope for the banner endpoints. data stays null when the JSON has no data key.
 */
public class BannerResponse extends BaseResponse {

    List<BannerItem> data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{14638, 14639, 14640});
    }

    public BannerResponse() {
    }

    public List<BannerItem> getData() {
        return data;
    }

    /**
     * The reply code, under the name the research banner code reads it by.
     */
    public String getUrl() {
        return getCode();
    }

    @Override
    public String toString() {
        return "BannerResponse{" + "data=" + data + '}';
    }
}
