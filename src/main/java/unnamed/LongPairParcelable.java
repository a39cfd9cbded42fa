/*
 * Parcelable holder for two long values, written as numbered fields 2 and 3 inside an object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairParcelable extends BaseParcelable {
   public static final Parcelable.Creator<LongPairParcelable> CREATOR = new ParcelableLongPairCreator();
   public long firstValue;
   public long secondValue;

   public LongPairParcelable() {
   }

   /**
    * The int argument is ignored; both values start at zero.
    */
   public LongPairParcelable(int i) {
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned by beginObjectHeader must be passed to finishObjectHeader after all
      // fields are written.
      int header = ParcelWriter.beginObjectHeader(20293, parcel);
      // Each field header carries its number and a size of 8, matching the one long written next.
      ParcelWriter.writeFieldHeader(parcel, 2, 8);
      parcel.writeLong(this.firstValue);
      ParcelWriter.writeFieldHeader(parcel, 3, 8);
      parcel.writeLong(this.secondValue);
      ParcelWriter.finishObjectHeader(header, parcel);
   }
}
