package com.zenbedex.wm.controller.fund.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.model.FundSummary;

import java.util.List;

public class FundSummaryDetail extends FundSummary
    implements Parcelable {

    public static Parcelable.Creator<FundSummaryDetail> CREATOR;
    private String name;
    private String subtitle;
    private String remark;
    private List<FundSummaryDetail> children;

    // Binds the native method implementations, then creates the parcel creator.
    static {
        fixHelper.fixfunc(new int[]{12792, 12793, 12794, 12795, 12796, 12797, 12798, 12799, 12800, 12801, 12802, 12803,
                12804});
        initCreator();
    }

    /**
     * Children stay null until setChildren is called. The title from the superclass also stays
     * unset.
     */
    public FundSummaryDetail(String name, String subtitle, String remark) {
        this.name = name;
        this.subtitle = subtitle;
        this.remark = remark;
    }

    public FundSummaryDetail() {
    }

    /**
     * Reads title in the superclass first, then name, subtitle, remark and children. writeToParcel
     * must write in exactly this order.
     */
    protected FundSummaryDetail(Parcel parcel) {
        super(parcel);
        name = parcel.readString();
        subtitle = parcel.readString();
        remark = parcel.readString();
        // Nested children are read recursively with this class's own CREATOR; a null list comes
        // back null.
        children = parcel.createTypedArrayList(CREATOR);
    }

    static void initCreator() {
        CREATOR = new FundSummaryDetailCreator();
    }

    public native String getName();

    public native String getSubtitle();

    public native String getRemark();

    public native void setChildren(List<FundSummaryDetail> children);

    public native List<FundSummaryDetail> getChildren();

    @Override
    public native boolean equals(Object o);

    @Override
    public native int hashCode();

    @Override
    public native String toString();

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel parcel, int i);
}
