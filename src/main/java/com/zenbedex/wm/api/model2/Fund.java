/*
 * Holds one fund of a model portfolio, built from a ModelPosition and able to travel between
 * Android components as a Parcelable. The ModelPosition constructor maps id to code, asset name to
 * name, sub-asset name to nav and weight to holdings, and keeps the position's recommended funds.
 * Only code, name, nav and holdings cross a Parcel, in that order, so recommendedFunds is left
 * null on a Fund rebuilt from one.
 */
package com.zenbedex.wm.api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.zenbedex.wm.api.response.ModelPosition;
import com.zenbedex.wm.api.response.RecommendedFund;

import java.util.List;

public class Fund implements Parcelable {

    private String nav;

    private String code;

    private String name;

    private double holdings;

    private List<RecommendedFund> recommendedFunds;

    static {
        fixHelper.fixfunc(new int[]{2547, 2548, 2549, 2550, 2551, 2552, 2553, 2554, 2555});
    }

    /**
     * Parcel readers, such as the readList call in Order, use CREATOR to rebuild Fund instances.
     */
    public static Creator<Fund> CREATOR = new Creator<Fund>() {
        static {
            fixHelper.fixfunc(new int[]{11109, 11110, 11111, 11112, 11113});
        }

        @Override
        public Fund createFromParcel(Parcel in) {
            return new Fund(in);
        }

        @Override
        public Fund[] newArray(int size) {
            return new Fund[size];
        }
    };

    /**
     * Fields are read in the exact order writeToParcel writes them; changing one side without the
     * other would mix up the values.
     */
    protected Fund(Parcel in) {
        code = in.readString();
        name = in.readString();
        nav = in.readString();
        holdings = in.readDouble();
    }

    public Fund(ModelPosition position) {
        this.code = position.getId();
        this.name = position.getAssetName();
        this.nav = position.getSubAssetName();
        this.holdings = position.getWeight();
        this.recommendedFunds = position.getRecommendFunds();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public double getHoldings() {
        return holdings;
    }

    public List<RecommendedFund> getRecommendedFunds() {
        return recommendedFunds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNav() {
        return nav;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(nav);
        dest.writeDouble(holdings);
    }
}
