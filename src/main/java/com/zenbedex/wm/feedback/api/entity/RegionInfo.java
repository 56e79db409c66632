/*
 * Parcelable pair of a region code and a region name. The display name falls back to a resource
 * string when the name is empty. The domestic check compares the code against a fixed list.
 */
package com.zenbedex.wm.feedback.api.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenbedex.wm.R;

import java.util.Arrays;
import java.util.List;

public class RegionInfo implements Parcelable {

    private String code;
    private String name;
    /**
     * Matching is case-sensitive, so both upper- and lower-case forms are listed. "CHN" and "chn"
     * match, while "Chn" does not.
     */
    public static List<String> domesticCodes = Arrays.asList("CHN", "HKG", "chn", "hkg");

    protected RegionInfo(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
    }

    public RegionInfo(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getDisplayName(Context context) {
        // A null or empty name both fall back to the resource string.
        return TextUtils.isEmpty(this.name) ? context.getString(R.string.feedback_region_default) : this.name;
    }

    public boolean isDomestic() {
        // Uses List.contains, so a null code simply returns false.
        return domesticCodes.contains(this.code);
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order code then name must match the parcel constructor's reads.
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    @Override
    public String toString() {
        return "RegionInfo{code='" + this.code + '\'' + ", name='" + this.name + '\'' + '}';
    }

    public static Parcelable.Creator<RegionInfo> CREATOR = new Parcelable.Creator<RegionInfo>() {

        @Override
        public RegionInfo createFromParcel(Parcel in) {
            return new RegionInfo(in);
        }

        @Override
        public RegionInfo[] newArray(int size) {
            return new RegionInfo[size];
        }

    };

}
