package com.zenbedex.wm.model.entity;

/**
 * A fund of a fund list under the name the trade pages import it by: the same data as
 * {@link com.zenbedex.wm.api.response.FundInfo}.
 */
public class FundInfo extends com.zenbedex.wm.api.response.FundInfo {
    public FundInfo() {
    }
}
