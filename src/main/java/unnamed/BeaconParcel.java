/*
 * Holds one beacon reading and writes it into a Parcel. writeToParcel opens an object header,
 * writes each field under its own id from 2 to 7, and then closes the header with the position
 * that opening returned. CREATOR supplies the Creator that the Parcelable contract uses on the
 * reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BeaconParcel extends AbstractSafeParcelable
{
       public static final Parcelable.Creator<BeaconParcel> CREATOR = new EntityParcelCreator();

       public long timestamp;

       public int type;

       public int rssi;

       public double distance;

       public String identifier;

       public String description;

       /**
        * Marks rssi, type and distance as unset with -1; timestamp stays 0 and both strings stay
        * null.
        */
       public BeaconParcel() {
              rssi = -1;
              type = -1;
              distance = -1.0;
       }

       // Leaves every field at its default value
       public BeaconParcel(int n) {
       }

       @Override
       public void writeToParcel(Parcel out, int flags) {
              final int beginHeader = SafeParcelWriter.beginObjectHeader(20293, out);

              // The size argument matches the value that follows: 4 bytes for each int, 8 for each
              // double or long.
              SafeParcelWriter.writeHeader(out, 2, 4);
              out.writeInt(this.type);

              SafeParcelWriter.writeString(out, 3, this.identifier);

              SafeParcelWriter.writeHeader(out, 4, 8);
              out.writeDouble(this.distance);

              SafeParcelWriter.writeString(out, 5, this.description);

              SafeParcelWriter.writeHeader(out, 6, 8);
              out.writeLong(this.timestamp);

              SafeParcelWriter.writeHeader(out, 7, 4);
              out.writeInt(this.rssi);

              SafeParcelWriter.finishObjectHeader(beginHeader, out);
       }
}
