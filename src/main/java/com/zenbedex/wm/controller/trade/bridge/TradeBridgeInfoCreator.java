/*
 * Rebuilds TradeBridgeInfo objects from a Parcel and sizes their arrays, with the raw Creator
 * overrides delegating to the typed readBridgeInfo and newBridgeInfoArray.
 */
package com.zenbedex.wm.controller.trade.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * Raw Parcelable.Creator for TradeBridgeInfo, so the overridden methods return Object and
 * Object[].
 */
final class TradeBridgeInfoCreator
implements Parcelable.Creator {
    static {
        fixHelper.fixfunc(new int[]{15211, 15212, 15213, 15214, 15215});
    }

    TradeBridgeInfoCreator() {
    }

    public TradeBridgeInfo readBridgeInfo(Parcel in) {
        return new TradeBridgeInfo(in);
    }

    /**
     * Every element of the returned array is null until the caller fills it.
     */
    public TradeBridgeInfo[] newBridgeInfoArray(int size) {
        return new TradeBridgeInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return readBridgeInfo(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newBridgeInfoArray(size);
    }
}
