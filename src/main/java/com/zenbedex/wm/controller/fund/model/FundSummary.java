/*
 * A parcelable holder of one title string, and also the base class of FundSummaryDetail.
 */
package com.zenbedex.wm.controller.fund.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public class FundSummary implements Parcelable {
    /**
     * Assigned in the static block through initCreator, so it is set before any other code of the
     * class can read it.
     */
    public static Parcelable.Creator<FundSummary> CREATOR;
    private String title;

    // Binds the native method implementations, then creates the parcel creator.
    static {
        fixHelper.fixfunc(new int[]{654, 655, 656, 657, 658, 659});
        initCreator();
    }

    public FundSummary() {
    }

    /**
     * Reads exactly the one string that writeToParcel writes. A subclass must read its own fields
     * only after calling this constructor.
     */
    protected FundSummary(Parcel in) {
        title = in.readString();
    }

    static void initCreator() {
        CREATOR = new FundSummaryCreator();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }
}
