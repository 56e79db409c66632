/*
 * Carries the account identifier and password a user enters, on top of AccountBase, across
 * Parcels; account is read and written before password, after the base fields.
 */
package com.zenbedex.wm.controller.account.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户“账号”，包括手机号、邮箱等。大部分用户输入的内容都属于“账号”。
 *
 */

public class AccountInfo extends AccountBase {

    private String account;
    private String password;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public AccountInfo(Source2 source, Class targetActivity, Listener listener) {
        super(source, targetActivity, listener);
    }

    /**
     * Reads in the same order that writeToParcel writes; swapping the two reads would put the
     * password into account.
     */
    AccountInfo(Parcel in) {
        super(in);
        this.account = in.readString();
        this.password = in.readString();
    }

    public static Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(account);
        dest.writeString(password);
    }
}
