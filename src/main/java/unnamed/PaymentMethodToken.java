/*
 * Carries one string token through a Parcel in the field-numbered format that ParcelUtils and
 * ParcelWriter use. A writer wraps the token as field 1 inside an object header. The reader walks
 * the fields up to the header's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The payment method token of a Google Pay result (PaymentData's field 4). Written from PaymentData
 * and its callers, which read the token.
 */
public final class PaymentMethodToken extends BaseParcelable {
    public String token;

    public static final Parcelable.Creator<PaymentMethodToken> CREATOR = new Parcelable.Creator<PaymentMethodToken>() {
        @Override
        public PaymentMethodToken createFromParcel(Parcel parcel) {
            int end = ParcelUtils.validateObjectHeader(parcel);
            PaymentMethodToken paymentMethodToken = new PaymentMethodToken();
            // Reading continues only up to the end position that the header declared.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The header's low 16 bits hold the field id. Only id 1 sets the token, and any
                // other id is skipped, so extra fields do not break the read.
                if ((header & 0xFFFF) == 1) {
                    paymentMethodToken.token = ParcelUtils.createString(header, parcel);
                } else {
                    ParcelUtils.skipUnknownField(header, parcel);
                }
            }
            // This checks that the reader has stopped at the declared end.
            ParcelUtils.ensureAtEnd(end, parcel);
            return paymentMethodToken;
        }

        @Override
        public PaymentMethodToken[] newArray(int size) {
            return new PaymentMethodToken[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed after field 1 is written, which records the end
        // position that createFromParcel reads up to.
        int objectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.token);
        ParcelWriter.finishObjectHeader(objectHeader, parcel);
    }
}
