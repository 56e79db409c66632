/*
 * Parcelable feedback record built from a user profile and an application response. The contact
 * comes from the profile's phone number, and the application is wrapped in a SessionInfo that
 * carries device, region, platform and version details. The feedback text is set afterwards
 * through the chaining setContent. writeToParcel and the parcel constructor move their fields in
 * one fixed order, so the two must change together.
 */
package com.zenbedex.wm.feedback.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.openaccount.model.AccountRegion;
import com.zenbedex.wm.openaccount.model.ApplicationResponse;

public class FeedbackItem implements Parcelable {

    private String content;
    private String contact;
    private String imageUrl;
    private boolean resolved;
    private int status;
    private int score;
    private int priority;
    private AccountRegion.Category category;
    private SessionInfo session;

    public FeedbackItem(UserProfile profile, ApplicationResponse application) {
        // SessionInfo copies what it needs from the application at construction, so later changes
        // to the application are not seen here.
        this.session = new SessionInfo(application);
        this.contact = profile.getPhoneNumber();
    }

    /**
     * Reads exactly the order writeToParcel writes: content, contact, imageUrl, a resolved byte,
     * status, score, then the nested session.
     */
    protected FeedbackItem(Parcel in) {
        this.content = in.readString();
        this.contact = in.readString();
        this.imageUrl = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        this.resolved = in.readByte() != 0;
        this.status = in.readInt();
        this.score = in.readInt();
        // The SessionInfo class loader lets the parcel locate that class's CREATOR when rebuilding
        // the nested object.
        this.session = in.readParcelable(SessionInfo.class.getClassLoader());
    }

    /**
     * Returns this so the text can be set in the same expression that builds the item.
     */
    public FeedbackItem setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return this.content;
    }

    public String getContact() {
        return this.contact;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean isResolved() {
        return this.resolved;
    }

    public int getStatus() {
        return this.status;
    }

    public AccountRegion.Category getCategory() {
        return this.category;
    }

    public int getScore() {
        return this.score;
    }

    public SessionInfo getSession() {
        return this.session;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.contact);
        dest.writeString(this.imageUrl);
        // A Parcel write has no boolean form here, so resolved goes out as a byte: true as 1,
        // false as 0.
        dest.writeByte((byte) (this.resolved ? 1 : 0));
        dest.writeInt(this.status);
        dest.writeInt(this.score);
        dest.writeParcelable(this.session, flags);
    }

    /**
     * Android finds this field by name to rebuild items from a parcel or to size arrays of them.
     */
    public static Parcelable.Creator<FeedbackItem> CREATOR = new Parcelable.Creator<FeedbackItem>() {

        @Override
        public FeedbackItem createFromParcel(Parcel in) {
            return new FeedbackItem(in);
        }

        @Override
        public FeedbackItem[] newArray(int size) {
            return new FeedbackItem[size];
        }

    };

}
