package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class UserAddressParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<UserAddressParcel> CREATOR = new UserAddressParcelCreator();
  public String name;
  public String line1;
  public String line2;
  public int sortingCode;
  public UserAddress address;

  public UserAddressParcel() {
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
    SafeParcelWriter.writeString(parcel, 1, this.name);
    SafeParcelWriter.writeString(parcel, 2, this.line1);
    SafeParcelWriter.writeString(parcel, 3, this.line2);
    // The int field is written as a header with size 4, followed by the raw int.
    SafeParcelWriter.writeHeader(parcel, 4, 4);
    parcel.writeInt(this.sortingCode);
    SafeParcelWriter.writeParcelable(parcel, 5, this.address, i);
    SafeParcelWriter.finishObjectHeader(iBeginObjectHeader, parcel);
  }

  public UserAddressParcel(int i) {
  }
}
