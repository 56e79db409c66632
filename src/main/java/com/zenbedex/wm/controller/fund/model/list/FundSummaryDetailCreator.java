/*
 * Parcel creator for FundSummaryDetail, used through CREATOR both for whole entries and for each
 * nested children list. It calls the protected parcel constructor and makes typed arrays.
 */
package com.zenbedex.wm.controller.fund.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class FundSummaryDetailCreator implements Parcelable.Creator<FundSummaryDetail> {

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{7840, 7841, 7842, 7843, 7844});
    }

    FundSummaryDetailCreator() {
    }

    @Override
    public FundSummaryDetail createFromParcel(Parcel in) {
        return new FundSummaryDetail(in);
    }

    @Override
    public FundSummaryDetail[] newArray(int size) {
        return new FundSummaryDetail[size];
    }
}
