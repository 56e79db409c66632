/*
 * One fund recommended within a model position, with Chinese and English names, currency, minimum
 * initial investment, product id and rank. Gson fills it from JSON, and Parcelable lets it pass
 * between Android components. writeToParcel writes six values, and the private Parcel constructor
 * reads them back in the same order.
 */
package com.zenbedex.wm.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

public class RecommendedFund implements Parcelable, JsonSerializable {

    /**
     * The platform's entry point for rebuilding from a Parcel. It can call the private constructor
     * because it is an anonymous class inside RecommendedFund.
     */
    public static Parcelable.Creator<RecommendedFund> CREATOR = new Parcelable.Creator<RecommendedFund>() {
        @Override
        public RecommendedFund createFromParcel(Parcel source) {
            return new RecommendedFund(source);
        }

        @Override
        public RecommendedFund[] newArray(int size) {
            return new RecommendedFund[size];
        }
    };
    @SerializedName(value = "chinesename")
    private String chineseName;
    private String currency;
    /**
     * Gson reads the mininitialinvestmentamount number into a double, 0.0 if the key is missing.
     * The Parcel stores it with writeDouble, so the value round-trips exactly.
     */
    @SerializedName(value = "mininitialinvestmentamount")
    private double minInitialInvestmentAmount;
    private String name;
    @SerializedName(value = "productid")
    private String productId;
    private String rank;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{14994, 14995, 14996, 14997, 14998, 14999, 15000, 15001, 15002, 15003});
    }

    public RecommendedFund() {
    }

    /**
     * Must match writeToParcel field for field: chineseName, currency, the double, name,
     * productId, rank. Reading the double at any other position would pull bytes that belong to a
     * string.
     */
    private RecommendedFund(Parcel in) {
        chineseName = in.readString();
        currency = in.readString();
        minInitialInvestmentAmount = in.readDouble();
        name = in.readString();
        productId = in.readString();
        rank = in.readString();
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getCurrency() {
        return currency;
    }

    public double getMinInitialInvestmentAmount() {
        return minInitialInvestmentAmount;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(chineseName);
        parcel.writeString(currency);
        parcel.writeDouble(minInitialInvestmentAmount);
        parcel.writeString(name);
        parcel.writeString(productId);
        parcel.writeString(rank);
    }

    @Override
    public String toString() {
        return "RecommendedFund{" + "chineseName=" + chineseName + ", currency=" + currency + ", minInitialInvestmentAmount=" + minInitialInvestmentAmount + ", name=" + name + ", productId=" + productId + ", rank=" + rank + '}';
    }
}
