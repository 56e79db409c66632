/*
 * A count paired with a double rate that Android can pass between components as a Parcelable.
 * writeToParcel writes the count and then the rate, and the Parcel constructor reads them back in
 * that same order.
 */
package com.zenbedex.wm.controller.trade.cash.model.amount;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public class AmountPair implements Parcelable {
    int count;
    double rate;
    public static Parcelable.Creator<AmountPair> CREATOR;

    static {
        fixHelper.fixfunc(new int[]{3721, 3722, 3723, 3724, 3725, 3726});
        // CREATOR is filled when the class loads, so it is set before any Parcel is read back
        // through it.
        AmountPair.initCreator();
    }

    public AmountPair(int count, double rate) {
        super();
        this.count = count;
        this.rate = rate;
    }

    /**
     * Reads must keep the write order of writeToParcel (int, then double); swapping them would
     * misread the data.
     */
    protected AmountPair(Parcel source) {
        super();
        this.count = source.readInt();
        this.rate = source.readDouble();
    }

    static void initCreator() {
        AmountPair.CREATOR = new Parcelable.Creator<AmountPair>() {
            @Override
            public AmountPair createFromParcel(Parcel source) {
                return new AmountPair(source);
            }

            @Override
            public AmountPair[] newArray(int size) {
                return new AmountPair[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public double getRate() {
        return rate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeDouble(rate);
    }
}
