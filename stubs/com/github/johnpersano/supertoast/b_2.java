// Stand-in for SuperToast's animation enum (SuperToast.Animations) under its shortened name b_2; the toast
// hands it back as its Parcelable token.
package com.github.johnpersano.supertoast;

import android.os.Parcel;
import android.os.Parcelable;

public enum b_2 implements Parcelable {
    FADE;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
