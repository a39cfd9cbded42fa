// Stand-in for Firebase Auth's TOTP enrolment info (internal.firebase_auth_api, not served by any registry): the app's
// copies read it from a parcel and pass it along; it carries no fields.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public class zzagq implements Parcelable {
    public static final Parcelable.Creator<zzagq> CREATOR = new Parcelable.Creator<zzagq>() {
        @Override
        public zzagq createFromParcel(Parcel in) {
            return new zzagq();
        }

        @Override
        public zzagq[] newArray(int size) {
            return new zzagq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
