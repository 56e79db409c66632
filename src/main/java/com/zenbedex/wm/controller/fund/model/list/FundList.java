/*
 * A parcelable list of FundSummaryDetail entries. The list is written with writeTypedList and read
 * back with createTypedArrayList using FundSummaryDetail.CREATOR.
 */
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
        // Reading FundSummaryDetail.CREATOR first runs that class's static block, so the creator
        // is already set when it is passed here.
        items = in.createTypedArrayList(FundSummaryDetail.CREATOR);
    }

    static void initCreator() {
        CREATOR = new FundListCreator();
    }

    public List<FundSummaryDetail> getItems() {
        return items;
    }

    public void setItems(List<FundSummaryDetail> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }
}
