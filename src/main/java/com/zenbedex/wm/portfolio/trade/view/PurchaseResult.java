/*
 * Carries a finished purchase or redemption's fund name, amount and action text as a Parcelable.
 * The chained setters build it, writeToParcel flattens it, and CREATOR rebuilds it through the
 * package-private Parcel constructor.
 */
package com.zenbedex.wm.portfolio.trade.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a finished purchase or redemption shows: the fund, the amount and the action taken.
 */
public class PurchaseResult implements Parcelable {

    /**
     * Android looks this field up by name to rebuild the object from a parcel;
     * PurchaseResultCreator hands the parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<PurchaseResult> CREATOR = new PurchaseResultCreator();

    private String fundName;
    private String amount;
    private String action;

    public PurchaseResult() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    PurchaseResult(Parcel in) {
        this.fundName = in.readString();
        this.amount = in.readString();
        this.action = in.readString();
    }

    public String getFundName() {
        return fundName;
    }

    /**
     * Each setter returns this so a result can be built in one chain, e.g. new
     * PurchaseResult().setFundName(name).setAmount(amount).setAction(action).
     */
    public PurchaseResult setFundName(String fundName) {
        this.fundName = fundName;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public PurchaseResult setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getAction() {
        return action;
    }

    public PurchaseResult setAction(String action) {
        this.action = action;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order fundName, amount, action must match the read order in the Parcel constructor;
        // swapping two writes here would swap their values on the reading side.
        dest.writeString(fundName);
        dest.writeString(amount);
        dest.writeString(action);
    }
}
