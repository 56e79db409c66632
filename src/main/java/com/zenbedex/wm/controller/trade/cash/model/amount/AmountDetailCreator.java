/*
 * Serves as AmountDetail.CREATOR, through which the Parcel framework rebuilds a trade line with
 * AmountDetail's Parcel constructor.
 */
package com.zenbedex.wm.controller.trade.cash.model.amount;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * Parcelable.Creator that rebuilds AmountDetail objects from a Parcel and sizes their arrays.
 */
final class AmountDetailCreator implements Parcelable.Creator<AmountDetail> {
    static {
        fixHelper.fixfunc(new int[]{16310, 16311, 16312, 16313, 16314});
    }

    AmountDetailCreator() {
    }

    @Override
    public AmountDetail createFromParcel(Parcel source) {
        // An enum ordinal in the parcel outside TradeType or Entry makes that constructor throw
        // ArrayIndexOutOfBoundsException.
        return new AmountDetail(source);
    }

    @Override
    public AmountDetail[] newArray(int size) {
        return new AmountDetail[size];
    }
}
