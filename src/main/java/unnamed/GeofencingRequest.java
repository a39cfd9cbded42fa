/*
 * A parcelable geofencing request holding a geofence list, an initial trigger value and a tag.
 * toString reports the geofences and the trigger but not the tag. writeToParcel writes the three
 * fields under ids 1, 2 and 4, inside a header that is opened before the fields and finished after
 * them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingRequest extends BaseParcelable {
   public static final Parcelable.Creator<GeofencingRequest> CREATOR = new GeofencingRequestCreator();
   public final List geofences;
   public final int initialTrigger;
   public final String tag;

   public GeofencingRequest(ArrayList geofences, int initialTrigger, String tag) {
      this.geofences = geofences;
      this.initialTrigger = initialTrigger;
      this.tag = tag;
   }

   @Override
   public final String toString() {
      String geofencesText = String.valueOf(this.geofences);
      int trigger = this.initialTrigger;
      // The capacity counts 28 characters for "GeofencingRequest[geofences=", 17 for ",
      // initialTrigger=" (45 together) and 1 for "]", plus the lengths of the two values.
      StringBuilder builder = new StringBuilder(geofencesText.length() + 45 + String.valueOf(trigger).length() + 1);
      builder.append("GeofencingRequest[geofences=").append(geofencesText).append(", initialTrigger=").append(trigger).append("]");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The returned header position must be passed to finishObjectHeader after every field is
      // written.
      int header = ParcelWriter.beginObjectHeader(20293, dest);
      ParcelWriter.writeTypedList(dest, 1, this.geofences);
      // The int field gets an explicit header with id 2 and size 4, then the raw int is written
      // with writeInt.
      ParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(this.initialTrigger);
      ParcelWriter.writeString(dest, 4, this.tag);
      ParcelWriter.finishObjectHeader(header, dest);
   }
}
