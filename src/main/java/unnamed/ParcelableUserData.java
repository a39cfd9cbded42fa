/*
 * Mutable holder of account identity, tokens, session and locale that writes itself into a parcel
 * as numbered fields inside one object header. CREATOR supplies the matching reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class ParcelableUserData extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableUserData> CREATOR = new UserDataCreator();
    public String accountId;
    public String email;
    public String displayName;
    public String photoUrl;
    public String token;
    public String refreshToken;
    public String idToken;
    public String serverAuthCode;
    public String sessionId;
    public boolean isNewUser;
    public String locale;

    public ParcelableUserData() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // Fields are written with ids 2 through 12 in declaration order, and id 1 is not used.
        ParcelWriter.writeString(parcel, 2, this.accountId);
        ParcelWriter.writeString(parcel, 3, this.email);
        ParcelWriter.writeString(parcel, 4, this.displayName);
        ParcelWriter.writeString(parcel, 5, this.photoUrl);
        ParcelWriter.writeString(parcel, 6, this.token);
        ParcelWriter.writeString(parcel, 7, this.refreshToken);
        ParcelWriter.writeString(parcel, 8, this.idToken);
        ParcelWriter.writeString(parcel, 9, this.serverAuthCode);
        ParcelWriter.writeString(parcel, 10, this.sessionId);
        // The boolean goes out as field 11, an int of 1 for true or 0 for false.
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.isNewUser ? 1 : 0);
        ParcelWriter.writeString(parcel, 12, this.locale);
        // Closes the header opened at the start, using the position that call returned.
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * The int argument is ignored, so this builds the same empty object as the no-argument
     * constructor.
     */
    public ParcelableUserData(int i) {
    }
}
