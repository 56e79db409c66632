package com.zenbedex.wm.controller.jump;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class JumpEntity implements Parcelable, JsonSerializable {
    private int tab;
    private String page;
    private String needLogin;
    private JumpEntity nextJump;
    private int intentFlags;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{3645, 3646, 3647, 3648, 3649, 3650, 3651, 3652, 3653, 3654, 3655, 3656, 3657, 3658});
    }

    public JumpEntity() {
    }

    /**
     * Fields are read in the order tab, page, needLogin, intentFlags, nextJump. writeToParcel must
     * write them in exactly this order, or every value after the first mismatch is read wrongly.
     */
    protected JumpEntity(Parcel in) {
        tab = in.readInt();
        page = in.readString();
        needLogin = in.readString();
        intentFlags = in.readInt();
        // nextJump is itself a JumpEntity, so a chain of jumps is rebuilt recursively from the
        // parcel. A null link ends the chain.
        nextJump = in.readParcelable(this.getClass().getClassLoader());
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances from a Parcel.
     */
    public static Creator<JumpEntity> CREATOR = new Creator<JumpEntity>() {
        @Override
        public JumpEntity createFromParcel(Parcel in) {
            return new JumpEntity(in);
        }

        @Override
        public JumpEntity[] newArray(int size) {
            return new JumpEntity[size];
        }
    };

    public native JumpEntity setTab(int tab);

    public native JumpEntity setPage(String page);

    public native JumpEntity setNeedLogin(String needLogin);

    public native JumpEntity setNextJump(JumpEntity nextJump);

    public native JumpEntity setIntentFlags(int flags);

    public native int getTab();

    public native String getPage();

    public native String getNeedLogin();

    public native JumpEntity getNextJump();

    public native int getIntentFlags();

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
