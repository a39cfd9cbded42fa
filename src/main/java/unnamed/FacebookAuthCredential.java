/*
 * Auth credential carrying one token string for its provider. writeToParcel frames the credential
 * in a header and stores the token as field 1, and CREATOR is the parcelable creator for the
 * class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FacebookAuthCredential extends TextProvider {
    public final String token;

    @Override
    public final String getProvider() {
        return "facebook.com";
    }

    public FacebookAuthCredential(String token) {
        StringChecks.checkNotEmpty(token);
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, token);
        ParcelWriter.finishHeader(header, parcel);
    }

    public static final Parcelable.Creator<FacebookAuthCredential> CREATOR = new FacebookAuthCredentialCreator();
}
