/*
 * Parcelable creator that rebuilds JumpParams from a parcel through their Parcel constructor and
 * makes typed arrays.
 */
package com.zenbedex.wm.controller.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class JumpParamsCreator implements Parcelable.Creator {
    static {
        fixHelper.fixfunc(new int[]{9573, 9574, 9575, 9576, 9577});
    }

    JumpParamsCreator() {
    }

    /**
     * Makes an array of length i whose elements all start as null.
     */
    @Override
    public JumpParams[] newArray(int i) {
        return new JumpParams[i];
    }

    @Override
    public JumpParams createFromParcel(Parcel parcel) {
        return new JumpParams(parcel);
    }
}
