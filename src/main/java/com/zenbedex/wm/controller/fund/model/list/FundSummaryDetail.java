/*
 * A filter entry with a name, subtitle and remark that can nest further entries as children,
 * forming a tree that travels through a Parcel. Equality and hashing use only subtitle and remark.
 * Entries can therefore be found or deduplicated by those two keys, whatever their name, title or
 * children.
 */
package com.zenbedex.wm.controller.fund.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.model.FundSummary;

import java.util.List;
import java.util.Objects;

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

    public FundSummaryDetail(String name, String subtitle, String remark) {
        this.name = name;
        this.subtitle = subtitle;
        this.remark = remark;
    }

    public FundSummaryDetail() {
    }

    /**
     * The order matters: the superclass reads the title first, then this reads name, subtitle,
     * remark and the children list, exactly as writeToParcel writes them. The children are rebuilt
     * recursively through this class's CREATOR.
     */
    protected FundSummaryDetail(Parcel parcel) {
        super(parcel);
        name = parcel.readString();
        subtitle = parcel.readString();
        remark = parcel.readString();
        children = parcel.createTypedArrayList(CREATOR);
    }

    static void initCreator() {
        CREATOR = new FundSummaryDetailCreator();
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getRemark() {
        return remark;
    }

    public void setChildren(List<FundSummaryDetail> children) {
        this.children = children;
    }

    public List<FundSummaryDetail> getChildren() {
        return children;
    }

    @Override
    /**
     * The same filter: the same query key (subtitle) and id (remark).
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FundSummaryDetail)) {
            return false;
        }
        FundSummaryDetail other = (FundSummaryDetail) o;
        // Objects.equals treats two null subtitles as equal. Two entries with different names but
        // the same subtitle and remark are equal.
        return Objects.equals(subtitle, other.subtitle) && Objects.equals(remark, other.remark);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries land in the same hash
        // bucket.
        return Objects.hash(subtitle, remark);
    }

    @Override
    public String toString() {
        return "FundSummaryDetail{name=" + name + ", subtitle=" + subtitle + ", remark=" + remark + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the title first through the superclass, so the parcel constructor's read order
        // matches.
        super.writeToParcel(parcel, i);
        parcel.writeString(name);
        parcel.writeString(subtitle);
        parcel.writeString(remark);
        parcel.writeTypedList(children);
    }
}
