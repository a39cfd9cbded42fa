/*
 * Android parcelable holding extras, an array of named versions, a status code and metadata. It
 * writes them to a parcel as numbered fields inside one object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends BaseParcelable {
   public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ParcelableResponseCreator();
   public Bundle extras;
   public NamedVersion[] items;
   public int status;
   public MetadataParcel metadata;

   public ParcelableResponse() {
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned header value must be handed to the finishing call once all fields are
      // written.
      int header = ParcelWriter.beginObjectHeader(20293, parcel);
      ParcelWriter.writeBundle(parcel, 1, this.extras);
      ParcelWriter.writeTypedArray(parcel, 2, this.items, flags);
      // Field 3 gets an explicit header with length 4, the size of the int written next.
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.status);
      ParcelWriter.writeParcelable(parcel, 4, this.metadata, flags);
      ParcelWriter.finishObjectHeader(header, parcel);
   }

   public ParcelableResponse(int variant) {
   }
}
