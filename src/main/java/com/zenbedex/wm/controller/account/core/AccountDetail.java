/*
 * Holds a user's personal details (name, ID number, phone, email, address, company) on top of
 * AccountBase and carries them across Parcels. writeToParcel writes the base fields first and then
 * the six strings in a fixed order. The Parcel constructor reads them back in exactly that order,
 * and AccountDetailCreator, held in CREATOR, is what calls that constructor.
 */
package com.zenbedex.wm.controller.account.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户帐号详细信息类。与{@link AccountInfo} 类的区别是，它没有账号和密码。
 */

public class AccountDetail extends AccountBase {

    private String name;
    private String idNumber;
    private String phone;
    private String email;
    private String address;
    private String company;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public AccountDetail(Source2 source, Class targetActivity, Listener listener) {
        super(source, targetActivity, listener);
    }

    /**
     * Must read the same fields in the same order that writeToParcel writes them; reordering
     * either side shifts every later string into the wrong field.
     */
    AccountDetail(Parcel in) {
        super(in);
        this.name = in.readString();
        this.idNumber = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.address = in.readString();
        this.company = in.readString();
    }

    /**
     * Parcelable unmarshalling finds this field by name to rebuild AccountDetail objects through
     * the package-private Parcel constructor.
     */
    public static Parcelable.Creator<AccountDetail> CREATOR = new AccountDetailCreator();

    @Override
    public String toString() {
        return null;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(idNumber);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(address);
        dest.writeString(company);
    }
}
