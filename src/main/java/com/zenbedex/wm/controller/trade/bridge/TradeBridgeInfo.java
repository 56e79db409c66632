/*
 * Carries a trade request's url, title and message through Intents and Bundles as a Parcelable.
 * The activity parses the message as a JSON body into a Map and sends it, signed, to the url. The
 * password dialog shows the title as its second description line, and hides that line when the
 * title is empty.
 */
package com.zenbedex.wm.controller.trade.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public class TradeBridgeInfo implements Parcelable {
    private String url;
    private String title;
    private String message;

    /**
     * Android reads this static field to rebuild instances from a Parcel; the static block below
     * assigns it.
     */
    public static Parcelable.Creator<TradeBridgeInfo> CREATOR = null;

    static {
        fixHelper.fixfunc(new int[]{14158, 14159, 14160, 14161, 14162, 14163, 14164, 14165, 14166, 14167, 14168});
        CREATOR = new TradeBridgeInfoCreator();
    }

    public TradeBridgeInfo() {
    }

    /**
     * Reads url, title and message in the same order that writeToParcel writes them; changing one
     * order without the other swaps the fields.
     */
    protected TradeBridgeInfo(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each setter returns this, so a request can be built in one chained expression.
     */
    public TradeBridgeInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public TradeBridgeInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TradeBridgeInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "TradeBridgeInfo{url='" + url + "', title='" + title + "', message='" + message + "'}";
    }
}
