/*
 * Parcelable bundle of session details taken from an application response: session and device ids
 * plus nested RegionInfo, VersionInfo and PlatformInfo objects. The constructor builds each nested
 * object from matching getters of the response. writeToParcel and the parcel constructor handle
 * the five fields in the same order, with each nested object parcelled through its own CREATOR.
 */
package com.zenbedex.wm.feedback.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbedex.wm.openaccount.model.ApplicationResponse;

public class SessionInfo implements Parcelable {

    private String sessionId;
    private String deviceId;
    private RegionInfo region;
    private VersionInfo appVersion;
    private PlatformInfo platform;

    public SessionInfo(ApplicationResponse application) {
        this.deviceId = application.getDeviceId();
        this.sessionId = application.getSessionId();
        // A blank region name is not replaced here; RegionInfo.getDisplayName substitutes a
        // default only when the name is shown.
        this.region = new RegionInfo(application.getRegionCode(), application.getRegionName());
        // The platform type string becomes the PlatformInfo id, from which PlatformInfo derives
        // its numeric type.
        this.platform = new PlatformInfo(application.getPlatformType(), application.getPlatformName(), application.getPlatformVersion());
        // The app id fills VersionInfo's channel slot and is mapped there to one of three channel
        // labels. The version string is split into numbers at this point, so a non-numeric part
        // throws here.
        this.appVersion = new VersionInfo(application.getAppVersion(), application.getAppId(), application.getBuildId());
    }

    /**
     * Reads the session id, device id, region, version and platform in the order writeToParcel
     * writes them, each nested object located through its own class loader.
     */
    protected SessionInfo(Parcel in) {
        this.sessionId = in.readString();
        this.deviceId = in.readString();
        this.region = in.readParcelable(RegionInfo.class.getClassLoader());
        this.appVersion = in.readParcelable(VersionInfo.class.getClassLoader());
        this.platform = in.readParcelable(PlatformInfo.class.getClassLoader());
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public RegionInfo getRegion() {
        return this.region;
    }

    public VersionInfo getAppVersion() {
        return this.appVersion;
    }

    public PlatformInfo getPlatform() {
        return this.platform;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeString(this.deviceId);
        dest.writeParcelable(this.region, flags);
        dest.writeParcelable(this.appVersion, flags);
        dest.writeParcelable(this.platform, flags);
    }

    @Override
    public String toString() {
        // The region is left out of this text.
        return "SessionInfo{sessionId='" + this.sessionId + '\'' + ", deviceId='" + this.deviceId + '\'' + ", appVersion=" + this.appVersion + ", platform=" + this.platform + '}';
    }

    /**
     * Android finds this field by name to rebuild sessions from a parcel.
     */
    public static Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {

        @Override
        public SessionInfo createFromParcel(Parcel in) {
            return new SessionInfo(in);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }

    };

}
