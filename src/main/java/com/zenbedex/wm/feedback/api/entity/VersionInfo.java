/*
 * Parcelable app version: the constructor splits a dotted version string into major, minor and
 * patch numbers and maps a numeric channel code to one of three fixed labels. isValid requires all
 * three numbers to be positive. The text form joins them with dashes, adds the channel label, and
 * appends the build id in parentheses.
 */
package com.zenbedex.wm.feedback.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionInfo implements Parcelable {

    private String versionName;
    private String buildId;
    private String channel;
    private int major;
    private int minor;
    private int patch;

    /**
     * For example, 2, 5, 1 and a channel label give "2-5-1," followed by that label.
     */
    public static String formatVersion(int major, int minor, int patch, String channel) {
        return major + "-" + minor + "-" + patch + "," + channel;
    }

    /**
     * Reads the version name, channel, the three numbers and the build id in the same order
     * writeToParcel writes them.
     */
    protected VersionInfo(Parcel in) {
        this.versionName = in.readString();
        this.channel = in.readString();
        this.major = in.readInt();
        this.minor = in.readInt();
        this.patch = in.readInt();
        this.buildId = in.readString();
    }

    public VersionInfo(String versionName, String channel, String buildId) {
        // The regex treats the dot literally. "2.5.3" splits into 2, 5 and 3; an empty string
        // yields one empty part, which parseInt rejects.
        String[] parts = versionName.split("[.]");
        int field = 0;
        // Each part defaults to 1, so a missing minor or patch stays valid.
        this.major = field + 1;
        this.minor = field + 1;
        this.patch = field + 1;
        String[] partArray = parts;
        int count = parts.length;
        int index = 0;

        while (index < count) {
            String part = partArray[index];
            switch (field++) {
                case 0:
                    this.major = Integer.parseInt(part);
                    break;
                case 1:
                    this.minor = Integer.parseInt(part);
                    break;
                case 2:
                    this.patch = Integer.parseInt(part);
            }

            ++index;
        }

        this.versionName = versionName;
        this.buildId = buildId;
        // The raw code is not kept; only the mapped label is stored.
        this.setChannel(channel);
    }

    private void setChannel(String channel) {
        try {
            int code = Integer.parseInt(channel);
            // Zero or a negative code gives the first label, 1 gives the second, and anything
            // above 1 gives the third. For example, "0" gives the first label and "7" gives the
            // third.
            this.channel = code <= 0 ? "离线版" : (code == 1 ? "官网版" : "市场版");
        } catch (Exception e) {
            // A non-numeric or null code falls back to the same label as codes above 1.
            this.channel = "市场版";
        }

    }

    public boolean isValid() {
        // "1.0.3" parses minor as 0 and fails this check, while the defaults of 1 keep "1.2"
        // valid.
        return this.major > 0 && this.minor > 0 && this.patch > 0;
    }

    public VersionInfo setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public VersionInfo setBuildId(String buildId) {
        this.buildId = buildId;
        return this;
    }

    public VersionInfo setMajor(int major) {
        this.major = major;
        return this;
    }

    public VersionInfo setMinor(int minor) {
        this.minor = minor;
        return this;
    }

    public VersionInfo setPatch(int patch) {
        this.patch = patch;
        return this;
    }

    public String getBuildId() {
        return this.buildId;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public int getMajor() {
        return this.major;
    }

    public int getMinor() {
        return this.minor;
    }

    public int getPatch() {
        return this.patch;
    }

    public String getChannel() {
        return this.channel;
    }

    @Override
    public String toString() {
        // For example, 2.5.1 with build id b9 prints as "2-5-1,", then the channel label, then "
        // (b9)".
        return formatVersion(this.major, this.minor, this.patch, this.channel) +
                " (" + this.buildId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here must match the parcel constructor; a parcelled object keeps its
        // numbers and label without splitting or mapping them again.
        dest.writeString(this.versionName);
        dest.writeString(this.channel);
        dest.writeInt(this.major);
        dest.writeInt(this.minor);
        dest.writeInt(this.patch);
        dest.writeString(this.buildId);
    }

    public static final Parcelable.Creator<VersionInfo> CREATOR = new Parcelable.Creator<VersionInfo>() {

        @Override
        public VersionInfo createFromParcel(Parcel in) {
            return new VersionInfo(in);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }

    };

}
