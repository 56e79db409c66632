package com.zenbedex.wm.controller.fund.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public class FundSummary implements Parcelable {
    public static Parcelable.Creator<FundSummary> CREATOR;
    private String title;

    // Binds the native method implementations, then creates the parcel creator.
    static {
        fixHelper.fixfunc(new int[]{654, 655, 656, 657, 658, 659});
        // Assigns CREATOR only after binding, so parcel reads through it find bound methods. The
        // field is not final.
        initCreator();
    }

    public FundSummary() {
    }

    /**
     * Reads exactly one string. Subclass readers continue right after it, so writeToParcel must
     * write title first.
     */
    protected FundSummary(Parcel in) {
        title = in.readString();
    }

    static void initCreator() {
        CREATOR = new FundSummaryCreator();
    }

    public native String getTitle();

    public native void setTitle(String title);

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
