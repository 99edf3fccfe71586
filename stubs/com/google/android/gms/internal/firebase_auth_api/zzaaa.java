// Stand-in for Firebase Auth's nested web sign-in credential (Firebase Auth is not served), under
// the name the files use: a parcelable holding the credential's token text.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaaa implements Parcelable {
    public static final Parcelable.Creator<zzaaa> CREATOR = new Parcelable.Creator<zzaaa>() {
        @Override
        public zzaaa createFromParcel(Parcel parcel) {
            return new zzaaa(parcel.readString());
        }

        @Override
        public zzaaa[] newArray(int size) {
            return new zzaaa[size];
        }
    };

    public final String token;

    public zzaaa(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(token);
    }
}
