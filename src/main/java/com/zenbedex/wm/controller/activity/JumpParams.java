package com.zenbedex.wm.controller.activity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where to land after a flow: the main screen's tab to show. Travels in an Intent as a
 * Parcelable; JumpParamsCreator is its Creator.
 */
public class JumpParams implements Parcelable {

    /**
     * The main screen's bottom tabs, in their order.
     */
    public enum MainTab {
        HOME, FUND, RESEARCH, MINE
    }

    public static final Parcelable.Creator<JumpParams> CREATOR = new JumpParamsCreator();

    private final MainTab tab;

    public JumpParams(MainTab tab) {
        this.tab = tab;
    }

    /**
     * Reads what writeToParcel wrote: the tab's ordinal, -1 for none.
     */
    JumpParams(Parcel in) {
        int ordinal = in.readInt();
        this.tab = ordinal < 0 ? null : MainTab.values()[ordinal];
    }

    public MainTab getTab() {
        return tab;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tab == null ? -1 : tab.ordinal());
    }
}
