/*
 * Rebuilds AccountDetail objects from a Parcel through its package-private Parcel constructor and
 * allocates AccountDetail arrays of the requested size; AccountDetail.CREATOR holds one instance.
 */
package com.zenbedex.wm.controller.account.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator<AccountDetail>的非匿名类代理
 */
final class AccountDetailCreator implements Parcelable.Creator<AccountDetail> {

    AccountDetailCreator() {}

    @Override
    public AccountDetail createFromParcel(Parcel parcel) {
        return new AccountDetail(parcel);
    }

    @Override
    public AccountDetail[] newArray(int i) {
        return new AccountDetail[i];
    }
}
