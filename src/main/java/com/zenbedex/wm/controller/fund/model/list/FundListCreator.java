/*
 * Parcel creator for FundList, assigned to FundList.CREATOR by initCreator. createFromParcel goes
 * through the protected parcel constructor, and newArray makes a typed array.
 */
package com.zenbedex.wm.controller.fund.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class FundListCreator implements Parcelable.Creator<FundList> {

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{11750, 11751, 11752, 11753, 11754});
    }

    FundListCreator() {
    }

    @Override
    public FundList createFromParcel(Parcel in) {
        return new FundList(in);
    }

    @Override
    public FundList[] newArray(int size) {
        return new FundList[size];
    }
}
