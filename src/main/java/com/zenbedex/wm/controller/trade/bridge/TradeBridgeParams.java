/*
 * Holds a title, a message and a Parcelable TradeBridgeInfo listener so they can travel in a
 * Parcel; each setter returns this, so calls can be chained. writeToParcel writes the three
 * fields, and the Parcel constructor reads them back in the same order. CREATOR lets Android
 * rebuild instances through TradeBridgeParamsCreator.
 */
package com.zenbedex.wm.controller.trade.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public class TradeBridgeParams implements Parcelable {

    private String title;
    private String message;
    private TradeBridgeInfo listener;

    public TradeBridgeParams() {
    }

    public TradeBridgeParams setListener(TradeBridgeInfo listener) {
        this.listener = listener;
        return this;
    }

    public TradeBridgeParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TradeBridgeParams setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public TradeBridgeInfo getListener() {
        return listener;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes title, message, listener in that order, which must match the reads in the Parcel
        // constructor or the fields come back swapped.
        dest.writeString(title);
        dest.writeString(message);
        dest.writeParcelable(listener, flags);
    }

    @Override
    public String toString() {
        return "TradeBridgeParams{title='" + title + "', message='" + message + "', listener=" + listener + '}';
    }

    protected TradeBridgeParams(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        // Passes the listener class's own loader so its Parcelable class can be found when
        // unparcelling.
        this.listener = in.readParcelable(TradeBridgeInfo.class.getClassLoader());
    }

    /**
     * Null until the static block calls initCreator as the class initializes.
     */
    public static Parcelable.Creator<TradeBridgeParams> CREATOR = null;

    static {
        fixHelper.fixfunc(new int[]{17375, 17376, 17377, 17378, 17379, 17380, 17381, 17382, 17383, 17384, 17385});
        initCreator();
    }

    static void initCreator() {
        CREATOR = new TradeBridgeParamsCreator();
    }
}
