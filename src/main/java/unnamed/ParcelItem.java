/*
 * Parcelable pair of an int code and a message, written in safe-parcel layout with the code as
 * field 1 and the message as field 2. Equality covers both values, while the hash uses the code
 * alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItem extends AbstractSafeParcelable
{

    public final int code;
    public final String message;
    public static final Parcelable.Creator<ParcelItem> CREATOR = new ParcelItemCreator();

    public ParcelItem(int code, String message)
    {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof ParcelItem))
        {
            return false;
        } else
        {
            ParcelItem parcelitem = (ParcelItem)obj;
            return parcelitem.code == code && ObjectUtils.equalsNullable(parcelitem.message, message);
        }
    }

    @Override
    public final int hashCode()
    {
        // Hashing on the code alone stays consistent with equals, since equal items share a code;
        // items that differ only by message collide.
        return code;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append(code).append(":").append(message).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The returned position marks the object header, and finishObjectHeader uses it to fill in
        // the total length once the fields are written.
        int part1 = SafeParcelWriter.beginObjectHeader(20293, parcel);
        // The header for field 1 declares 4 bytes, the size of the raw int written next.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        SafeParcelWriter.writeString(parcel, 2, message);
        SafeParcelWriter.finishObjectHeader(part1, parcel);
    }
}
