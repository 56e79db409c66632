package com.zenbedex.wm.controller.trade.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public class TradeBridgeInfo implements Parcelable {
    private String url;
    private String title;
    private String message;

    /**
     * Parcel rebuilds instances only through a public static field named CREATOR. It is assigned
     * in the static block.
     */
    public static Parcelable.Creator<TradeBridgeInfo> CREATOR = null;

    static {
        fixHelper.fixfunc(new int[]{14158, 14159, 14160, 14161, 14162, 14163, 14164, 14165, 14166, 14167, 14168});
        CREATOR = new TradeBridgeInfo$1();
    }

    public TradeBridgeInfo() {
    }

    protected TradeBridgeInfo(Parcel in) {
    }

    @Override
    public native void writeToParcel(Parcel dest, int flags);

    @Override
    public native int describeContents();

    public native TradeBridgeInfo setUrl(String url);

    public native String getUrl();

    public native TradeBridgeInfo setTitle(String title);

    public native String getTitle();

    public native TradeBridgeInfo setMessage(String message);

    public native String getMessage();

    @Override
    public native String toString();
}
