/*
 * One rebalancing proposal: lists of TradeItems to buy and to sell, new cash, a proposal id, and
 * the beta, mr and taa figures. All scalar values are kept as the strings received.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class Proposal implements JsonSerializable {
    private String beta;
    /**
     * buys and sells both hold TradeItem entries. TradeItem has no direction field, so only the
     * list an item sits in tells a purchase from a sale.
     */
    private List<TradeItem> buys;
    private String mr;

    /**
     * Read from the JSON key newcash and kept as raw text, with no number parsing here.
     */
    @SerializedName(value = "newcash")
    private String newCash;

    @SerializedName(value = "proposalid")
    private String proposalId;

    private List<TradeItem> sells;
    private String taa;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15635, 15636, 15637, 15638, 15639, 15640, 15641, 15642});
    }

    public Proposal() {
    }

    public String getBeta() {
        return beta;
    }

    public String getMr() {
        return mr;
    }

    public String getNewCash() {
        return newCash;
    }

    public String getProposalId() {
        return proposalId;
    }

    public String getTaa() {
        return taa;
    }

    public List<TradeItem> getBuys() {
        return buys;
    }

    public List<TradeItem> getSells() {
        return sells;
    }
}
