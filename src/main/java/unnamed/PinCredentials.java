/*
 * Serializable value type holding an encrypted PIN, its encryption IV and a validity flag, with
 * equals, hashCode and toString based on those three values.
 */
package unnamed;

import java.io.Serializable;

public final class PinCredentials implements Serializable{
    public final boolean areValid;
    public final String encryptedPin;
    public final String encryptionIv;

    public PinCredentials(
            String encryptedPin,
            String encryptionIv,
            boolean areValid)
    {
        // Both strings pass through Preconditions3.checkNotNull before assignment; hashCode later
        // calls encryptedPin.hashCode() without a null guard.
        Preconditions3.checkNotNull(encryptedPin,"encryptedPin");
        Preconditions3.checkNotNull(encryptionIv,"encryptionIv");
        this.encryptedPin = encryptedPin;
        this.encryptionIv = encryptionIv;
        this.areValid = areValid;
    }

    @Override
    public final boolean equals(Object object) {

        PinCredentials _this = this;
        if (this == object) {
            return true;
        }
        if (!(object instanceof PinCredentials)) {
            return false;
        }

        PinCredentials fingerPrintEncryptedCredentialsViewModel = (PinCredentials) object;

        if (!Preconditions3.areEqual(_this.encryptedPin , fingerPrintEncryptedCredentialsViewModel.encryptedPin) ||
                !Preconditions3.areEqual(_this.encryptionIv ,
                        fingerPrintEncryptedCredentialsViewModel.encryptionIv) ) {
            return false;
        }

        // The primitive flag is compared directly, and only after both strings have matched.
        if (_this.areValid != fingerPrintEncryptedCredentialsViewModel.areValid) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        PinCredentials fingerPrintEncryptedCredentialsViewModel = this;
        // The seed is encryptedPin's hash times 31. HashCodes.combine merges it with encryptionIv
        // using 31, and the Boolean.hashCode of the flag is added last, so two objects that differ
        // only in areValid hash differently.
        int hashcode = HashCodes.combine(fingerPrintEncryptedCredentialsViewModel.encryptedPin.hashCode() * 31, 31,
                fingerPrintEncryptedCredentialsViewModel.encryptionIv);
        return hashcode + Boolean.hashCode(fingerPrintEncryptedCredentialsViewModel.areValid);
    }

    @Override
    public final String toString() {
        PinCredentials _this = this;
        StringBuilder builder1 = new StringBuilder("FingerPrintEncryptedCredentialsViewModel(encryptedPin=");
        builder1.append(_this.encryptedPin );
        builder1.append(", encryptionIv=");
        builder1.append(_this.encryptionIv);
        builder1.append(", areValid=");
        // HashListHelper.appendBoolAndString appends the flag and the closing text, and its result
        // is returned.
        return HashListHelper.appendBoolAndString(builder1, _this.areValid, ")");
    }
}
