package com.zenbedex.wm.controller.trade.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * Raw Parcelable.Creator for TradeBridgeInfo, so the overridden methods return Object and
 * Object[].
 */
final class TradeBridgeInfo$1
implements Parcelable.Creator {
    static {
        fixHelper.fixfunc(new int[]{15211, 15212, 15213, 15214, 15215});
    }

    TradeBridgeInfo$1() {
    }

    public native TradeBridgeInfo readBridgeInfo(Parcel in);

    public native TradeBridgeInfo[] newBridgeInfoArray(int size);

    @Override
    public native Object createFromParcel(Parcel in);

    @Override
    public native Object[] newArray(int size);
}
