/*
 * Rebuilds TradeBridgeParams from a Parcel through its protected constructor, and makes arrays of
 * a given size whose slots all start null.
 */
package com.zenbedex.wm.controller.trade.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class TradeBridgeParamsCreator implements Parcelable.Creator<TradeBridgeParams> {
    static {
        fixHelper.fixfunc(new int[]{43, 44, 45, 46, 47});
    }

    TradeBridgeParamsCreator() {
    }

    public TradeBridgeParams createFromParcel(Parcel source) {
        return new TradeBridgeParams(source);
    }

    public TradeBridgeParams[] newArray(int size) {
        return new TradeBridgeParams[size];
    }
}
