package com.zenbedex.wm.controller.trade.cash.model.amount;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * Parcelable.Creator that rebuilds AmountDetail objects from a Parcel and sizes their arrays.
 */
final class AmountDetail$1 implements Parcelable.Creator<AmountDetail> {
    static {
        fixHelper.fixfunc(new int[]{16310, 16311, 16312, 16313, 16314});
    }

    AmountDetail$1() {
    }

    @Override
    public AmountDetail createFromParcel(Parcel source) {
        return new AmountDetail(source);
    }

    @Override
    public AmountDetail[] newArray(int size) {
        return new AmountDetail[size];
    }
}
