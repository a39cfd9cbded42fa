/*
 * Parcelable form of a card's name, network, second line, sortingCode and billing address, read
 * back through CREATOR. writeToParcel wraps the fields in an object header and writes each one
 * under its own field number, 1 to 5, in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * The paying card of a Google Pay result (PaymentData's field 2): description, network, details,
 * class and billing address; read by AddressDataCreator.
 */
public final class CardInfo extends BaseParcelable {
  public static final Parcelable.Creator<CardInfo> CREATOR = new AddressDataCreator();
  public String name;
  public String cardNetwork;
  public String line2;
  public int sortingCode;
  public UserAddress billingAddress;

  public CardInfo() {
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int iBeginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
    ParcelWriter.writeString(parcel, 1, this.name);
    ParcelWriter.writeString(parcel, 2, this.cardNetwork);
    ParcelWriter.writeString(parcel, 3, this.line2);
    // sortingCode gets a header declaring 4 bytes, followed by the raw int, instead of going
    // through a typed ParcelWriter call.
    ParcelWriter.writeHeader(parcel, 4, 4);
    parcel.writeInt(this.sortingCode);
    ParcelWriter.writeParcelable(parcel, 5, this.billingAddress, flags);
    ParcelWriter.finishObjectHeader(iBeginObjectHeader, parcel);
  }

  public CardInfo(int i) {
  }
}
