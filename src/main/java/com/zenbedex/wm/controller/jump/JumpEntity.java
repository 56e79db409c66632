/*
 * Describes one navigation target: a main tab index, a page name, a needLogin marker, intent flags
 * and an optional next target, so targets can be chained. Each setter returns this, so a target
 * can be built in one expression. The class travels both as a Parcelable, through CREATOR and
 * writeToParcel, and as JSON.
 */
package com.zenbedex.wm.controller.jump;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class JumpEntity implements Parcelable, JsonSerializable {
    /**
     * Index into the main screen's tabs; 0 unless set.
     */
    private int tab;
    private String page;
    /**
     * Kept as a string; JumpLauncher treats only "1" as needing a login.
     */
    private String needLogin;
    /**
     * Followed after this target opens; a chain ends at null, and the entity is parcelled
     * recursively.
     */
    private JumpEntity nextJump;
    private int intentFlags;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{3645, 3646, 3647, 3648, 3649, 3650, 3651, 3652, 3653, 3654, 3655, 3656, 3657, 3658});
    }

    public JumpEntity() {
    }

    protected JumpEntity(Parcel in) {
        tab = in.readInt();
        page = in.readString();
        needLogin = in.readString();
        intentFlags = in.readInt();
        // Read with this class's loader so the nested JumpEntity can be recreated.
        nextJump = in.readParcelable(this.getClass().getClassLoader());
    }

    /**
     * Rebuilds instances from a Parcel, for example the one LoginActivity receives as
     * ARG_JUMP_ENTITY.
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

    public JumpEntity setTab(int tab) {
        this.tab = tab;
        return this;
    }

    public JumpEntity setPage(String page) {
        this.page = page;
        return this;
    }

    public JumpEntity setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    public JumpEntity setNextJump(JumpEntity nextJump) {
        this.nextJump = nextJump;
        return this;
    }

    public JumpEntity setIntentFlags(int flags) {
        this.intentFlags = flags;
        return this;
    }

    public int getTab() {
        return tab;
    }

    public String getPage() {
        return page;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public JumpEntity getNextJump() {
        return nextJump;
    }

    public int getIntentFlags() {
        return intentFlags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads: tab, page, needLogin, intentFlags,
     * nextJump.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tab);
        dest.writeString(page);
        dest.writeString(needLogin);
        dest.writeInt(intentFlags);
        dest.writeParcelable(nextJump, flags);
    }
}
