/*
 * Phone sign-in credential with provider id "phone". It holds either a session id plus SMS code,
 * or a temporary proof plus phone number, and an auto-retrieval flag. It can be cloned and written
 * to an Android Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class PhoneAuthCredential extends BaseComponent implements Cloneable {
    /**
     * Parcelable factory used by Android to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneAuthCredentialCreator();
    public final String sessionInfo;
    public final String smsCode;
    public final String temporaryProof;
    /**
     * The only non-final field, so it can change after construction.
     */
    public boolean isAutoRetrieval;
    public final String phoneNumber;

    public PhoneAuthCredential(String sessionInfo, String smsCode, String temporaryProof, boolean isAutoRetrieval, String phoneNumber) {
        // Needs both sessionInfo and smsCode non-empty, or both temporaryProof and phoneNumber
        // non-empty. Passing only smsCode fails the check.
        Preconditions.checkArgument("Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.", !TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode) || (!TextUtils.isEmpty(temporaryProof) && !TextUtils.isEmpty(phoneNumber)));
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.temporaryProof = temporaryProof;
        this.isAutoRetrieval = isAutoRetrieval;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String getProvider() {
        return "phone";
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Builds a new instance through the constructor, so the same pairing check runs again.
        return new PhoneAuthCredential(this.sessionInfo, this.smsCode, this.temporaryProof, this.isAutoRetrieval, this.phoneNumber);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The values are written under field ids 1, 2, 4, 5 and 6. Changing an id changes the
        // parcel layout.
        int headerPosition = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.sessionInfo);
        ParcelWriter.writeString(parcel, 2, this.smsCode);
        ParcelWriter.writeString(parcel, 4, this.temporaryProof);
        boolean autoRetrieval = this.isAutoRetrieval;
        // The boolean has no string helper. It gets an explicit header for field 5 with a 4-byte
        // payload, followed by 1 or 0.
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(autoRetrieval ? 1 : 0);
        ParcelWriter.writeString(parcel, 6, this.phoneNumber);
        // Closes the object that was started at headerPosition.
        ParcelWriter.finishObject(headerPosition, parcel);
    }
}
