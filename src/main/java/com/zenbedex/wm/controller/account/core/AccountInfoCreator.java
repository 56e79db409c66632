/*
 * Rebuilds AccountInfo objects from a Parcel through its package-private Parcel constructor and
 * allocates AccountInfo arrays of the requested length; AccountInfo.CREATOR holds one instance.
 */
package com.zenbedex.wm.controller.account.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator<AccountInfo> 的非匿名类代理
 */
final class AccountInfoCreator implements Parcelable.Creator<AccountInfo> {

    AccountInfoCreator() {}

    @Override
    public AccountInfo createFromParcel(Parcel parcel) {
        return new AccountInfo(parcel);
    }

    @Override
    public AccountInfo[] newArray(int i) {
        return new AccountInfo[i];
    }
}
