/*
 * Parcelable description of the client platform: an id, a name and a version, plus an int type
 * derived from the id when built directly. getLabel turns the type into display text, using string
 * resources for three known ids and falling back to the stored name. The parcel form carries the
 * type itself, so a rebuilt object keeps its type without re-deriving it from the id.
 */
package com.zenbedex.wm.feedback.api.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenbedex.wm.R;

public class PlatformInfo implements Parcelable {

    private int type;
    private String id;
    private String name;
    private String version;

    /**
     * Maps the id codes "1", "2" and "3" to the same ints and any other code to 4. For example,
     * "2" gives 2 and "9" gives 4. A null code throws NullPointerException, because a switch on a
     * String dereferences it.
     */
    private static int parseType(String code) {
        int t;
        switch (code) {
            case "1":
                t = 1;
                break;
            case "2":
                t = 2;
                break;
            case "3":
                t = 3;
                break;
            default:
                t = 4;
        }

        return t;
    }

    /**
     * Reads type, id, name and version in the same order as writeToParcel.
     */
    protected PlatformInfo(Parcel in) {
        this.type = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.version = in.readString();
    }

    /**
     * The type is derived here from the id, so the id alone decides which label getLabel shows.
     */
    public PlatformInfo(String id, String name, String version) {
        this.id = id;
        this.name = name;
        this.type = parseType(this.id);
        this.version = version;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getVersion() {
        return this.version;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Types 1 to 3 return localized resource strings. Type 4 returns the stored name, so id "7"
     * shows the platform name. The final id branch is reached only when a type outside 1 to 4
     * arrives through a parcel.
     */
    public String getLabel(Context context) {
        if (this.type == 1) {
            return context.getString(R.string.feedback_platform_app);
        } else if (this.type == 2) {
            return context.getString(R.string.feedback_platform_web);
        } else if (this.type == 3) {
            return context.getString(R.string.feedback_platform_other);
        } else {
            return this.type == 4 ? this.name : this.id;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is type, id, name, version; the parcel constructor must read it back the
        // same way.
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.version);
    }

    @Override
    public String toString() {
        // The type is left out of this text, so two objects that differ only in type print the
        // same.
        return "PlatformInfo{id='" + this.id + '\'' + ", name='" + this.name + '\'' + ", version='" + this.version + '\'' + '}';
    }

    /**
     * Android finds this field by name to rebuild objects from a parcel.
     */
    public static Parcelable.Creator<PlatformInfo> CREATOR = new Parcelable.Creator<PlatformInfo>() {

        @Override
        public PlatformInfo createFromParcel(Parcel in) {
            return new PlatformInfo(in);
        }

        @Override
        public PlatformInfo[] newArray(int size) {
            return new PlatformInfo[size];
        }

    };

}
