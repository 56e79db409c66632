package com.zenbedex.wm.controller.trade.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public class TradeBridgeParams implements Parcelable {

    private String title;
    private String message;
    private TradeBridgeInfo listener;

    /**
     * Leaves title, message and listener null until they are set.
     */
    public TradeBridgeParams() {
    }

    public native TradeBridgeParams setListener(TradeBridgeInfo listener);

    public native TradeBridgeParams setTitle(String title);

    public native String getTitle();

    public native TradeBridgeParams setMessage(String message);

    public native String getMessage();

    public native TradeBridgeInfo getListener();

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    @Override
    public native String toString();

    /**
     * Reads title, then message, then listener; writeToParcel has to write them in exactly that
     * order.
     */
    protected TradeBridgeParams(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.listener = in.readParcelable(TradeBridgeInfo.class.getClassLoader());
    }

    /**
     * Stays null until the static block below runs initCreator().
     */
    public static Parcelable.Creator<TradeBridgeParams> CREATOR = null;

    static {
        fixHelper.fixfunc(new int[]{17375, 17376, 17377, 17378, 17379, 17380, 17381, 17382, 17383, 17384, 17385});
        initCreator();
    }

    static void initCreator() {
        CREATOR = new TradeBridgeParams$1();
    }
}
