/*
 * Parcelable creator for PurchaseResult. It rebuilds an instance through PurchaseResult's Parcel
 * constructor and allocates arrays of the requested size, with every entry null.
 */
package com.zenbedex.wm.portfolio.trade.view;

import android.os.Parcel;
import android.os.Parcelable;

final class PurchaseResultCreator
        implements Parcelable.Creator<PurchaseResult> {
    @Override
    public PurchaseResult createFromParcel(Parcel source) {
        return new PurchaseResult(source);
    }

    @Override
    public PurchaseResult[] newArray(int size) {
        return new PurchaseResult[size];
    }
}
