/*
 * A parcelable payment result that travels inside an Intent as a byte array. writeToIntent
 * marshals the parcel form under a fixed extra key, and fromIntent reads the same key back.
 * fromIntent returns null when that extra is absent. The parcel form writes all eight fields,
 * numbered 1 to 8, inside one object header.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentData extends BaseParcelable implements IntentWritable {
    public String email;

    public CardInfo cardInfo;

    public UserAddress shippingAddress;

    public PaymentMethodToken paymentMethodToken;

    public String transactionId;

    public Bundle extras;

    public String phoneNumber;

    public Bundle extraData;

    public static final Parcelable.Creator<PaymentData> CREATOR = new PaymentDataParcelCreator();

    public static PaymentData fromIntent(Intent intent) {
        Parcelable.Creator<PaymentData> creator = CREATOR;
        // This key must match the one writeToIntent uses, or the data will not be found.
        byte[] bytes = intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentData");
        PaymentData entity;
        if (bytes == null) {
            entity = null;
        } else {
            Intrinsics.checkNotNull(creator);
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(bytes, 0, bytes.length);
            // The position is reset to 0 after unmarshall so the creator reads from the start of
            // the bytes.
            parcel.setDataPosition(0);
            entity = creator.createFromParcel(parcel);
            // Parcels come from a pool, so each obtain is paired with a recycle once the bytes
            // have been read.
            parcel.recycle();
        }
        return entity;
    }

    @Override
    public final void writeToIntent(Intent intent) {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // The bytes are taken before recycle, because the parcel must not be used after it is
        // returned to the pool.
        parcel.recycle();
        intent.putExtra("com.google.android.gms.wallet.PaymentData", bytes);
    }

    public PaymentData() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value this returns must be passed to finishObjectHeader so the header can record the
        // object's length.
        int objectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.email);
        ParcelWriter.writeParcelable(parcel, 2, this.cardInfo, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.shippingAddress, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.paymentMethodToken, flags);
        ParcelWriter.writeString(parcel, 5, this.transactionId);
        ParcelWriter.writeBundle(parcel, 6, this.extras);
        ParcelWriter.writeString(parcel, 7, this.phoneNumber);
        ParcelWriter.writeBundle(parcel, 8, this.extraData);
        ParcelWriter.finishObjectHeader(objectHeader, parcel);
    }

    public PaymentData(int i) {
    }
}
