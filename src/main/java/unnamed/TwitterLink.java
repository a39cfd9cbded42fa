/*
 * Credential that holds a username and a profile id and writes them to a Parcel as fields 1 and 2.
 * P0 returns the constant "twitter.com".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwitterLink extends AuthCredential {
    public static final Parcelable.Creator<TwitterLink> CREATOR = new M82();
    public final String profileId;
    public final String username;

    public TwitterLink(String username, String profileId) {
        // Both strings pass through the same Preconditions call before they are assigned, username
        // first.
        Preconditions.d(username);
        this.username = username;
        Preconditions.d(profileId);
        this.profileId = profileId;
    }

    @Override // unnamed.AuthCredential
    public final String P0() {
        return "twitter.com";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.o(20293, parcel);
        // Field numbers 1 and 2 are written in that order, between the two calls that take header.
        SafeParcelWriter.j(parcel, 1, this.username);
        SafeParcelWriter.j(parcel, 2, this.profileId);
        SafeParcelWriter.r(header, parcel);
    }
}
