/*
 * Rebuilds AccountBase objects from a Parcel through its Parcel constructor and allocates
 * AccountBase arrays of the requested length.
 */
package com.zenbedex.wm.controller.account.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator<AccountBase> 的非匿名类代理
 */
final class AccountBaseCreator implements Parcelable.Creator<AccountBase> {
    @Override
    public AccountBase createFromParcel(Parcel parcel) {
        return new AccountBase(parcel);
    }

    @Override
    public AccountBase[] newArray(int i) {
        return new AccountBase[i];
    }
}
