/*
 * Parcel creator for FundSummary, installed as FundSummary.CREATOR. It rebuilds an instance
 * through the protected parcel constructor and makes typed arrays of the requested size.
 */
package com.zenbedex.wm.controller.fund.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class FundSummaryCreator implements Parcelable.Creator<FundSummary> {

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{15138, 15139, 15140, 15141, 15142});
    }

    FundSummaryCreator() {
    }

    @Override
    public FundSummary createFromParcel(Parcel in) {
        return new FundSummary(in);
    }

    @Override
    public FundSummary[] newArray(int size) {
        return new FundSummary[size];
    }
}
