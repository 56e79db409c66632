package com.zenbedex.wm.controller.fund.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

import java.util.List;

public class FundList implements Parcelable {
    public static Parcelable.Creator<FundList> CREATOR;
    private List<FundSummaryDetail> items;

    // Binds the native method implementations, then creates the parcel creator.
    static {
        fixHelper.fixfunc(new int[]{11771, 11772, 11773, 11774, 11775, 11776});
        initCreator();
    }

    public FundList() {
    }

    protected FundList(Parcel in) {
        // Touching FundSummaryDetail.CREATOR runs that class's static setup, so its creator exists
        // here. A list written as null comes back null.
        items = in.createTypedArrayList(FundSummaryDetail.CREATOR);
    }

    static void initCreator() {
        CREATOR = new FundListCreator();
    }

    public native List<FundSummaryDetail> getItems();

    public native void setItems(List<FundSummaryDetail> items);

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
