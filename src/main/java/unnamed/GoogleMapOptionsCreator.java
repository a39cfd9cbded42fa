/*
 * Rebuilds GoogleMapOptions from a parcel block whose end position is given by a leading header.
 * Each field in the block carries an int header whose low 16 bits are the field id, so fields may
 * arrive in any order or be missing. Values are collected into locals that start at their absent
 * defaults, unknown ids are skipped, and only after the whole block has been read are the values
 * copied onto a new options object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the absolute position where this block ends; the loop reads fields until the
        // parcel reaches it.
        int end = ParcelUtils.readHeader(parcel);
        // Int fields missing from the parcel stay 0.
        int intField4 = 0;
        int intField23 = 0;
        // Byte flags missing from the parcel stay -1 and are converted with ByteArrays.toBoolean
        // like any other flag byte.
        byte byteField2 = -1;
        byte byteField3 = -1;
        CameraPosition cameraPosition = null;
        byte byteField6 = -1;
        byte byteField7 = -1;
        byte byteField8 = -1;
        byte byteField9 = -1;
        byte byteField10 = -1;
        byte byteField11 = -1;
        byte byteField12 = -1;
        byte byteField14 = -1;
        byte byteField15 = -1;
        // Object fields missing from the parcel stay null.
        Float floatField16 = null;
        Float floatField17 = null;
        LatLngBounds latLngBounds = null;
        byte byteField19 = -1;
        Integer integerField20 = null;
        String stringField21 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field id; the full header is still
            // passed to each reader.
            switch ((char) header) {
                case 2:
                    byteField2 = ParcelUtils.readByte(header, parcel);
                    break;
                case 3:
                    byteField3 = ParcelUtils.readByte(header, parcel);
                    break;
                case 4:
                    intField4 = ParcelUtils.readInt(header, parcel);
                    break;
                case 5:
                    cameraPosition = (CameraPosition) ParcelUtils.readParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    byteField6 = ParcelUtils.readByte(header, parcel);
                    break;
                case 7:
                    byteField7 = ParcelUtils.readByte(header, parcel);
                    break;
                // These character literals are plain ids: '\b' is 8, '\t' 9, '\n' 10 and '\f' 12.
                case '\b':
                    byteField8 = ParcelUtils.readByte(header, parcel);
                    break;
                case '\t':
                    byteField9 = ParcelUtils.readByte(header, parcel);
                    break;
                case '\n':
                    byteField10 = ParcelUtils.readByte(header, parcel);
                    break;
                case 11:
                    byteField11 = ParcelUtils.readByte(header, parcel);
                    break;
                case '\f':
                    byteField12 = ParcelUtils.readByte(header, parcel);
                    break;
                // No case exists for ids 13 and 22, so those fields go to the default branch.
                case 14:
                    byteField14 = ParcelUtils.readByte(header, parcel);
                    break;
                case 15:
                    byteField15 = ParcelUtils.readByte(header, parcel);
                    break;
                case 16:
                    floatField16 = ParcelUtils.readFloat(header, parcel);
                    break;
                case 17:
                    floatField17 = ParcelUtils.readFloat(header, parcel);
                    break;
                case 18:
                    latLngBounds = (LatLngBounds) ParcelUtils.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    byteField19 = ParcelUtils.readByte(header, parcel);
                    break;
                case 20:
                    integerField20 = ParcelUtils.readInteger(header, parcel);
                    break;
                case 21:
                    stringField21 = ParcelUtils.readString(header, parcel);
                    break;
                case 23:
                    intField23 = ParcelUtils.readInt(header, parcel);
                    break;
                default:
                    // Skipping the field's payload keeps the next readInt aligned on the following
                    // field header.
                    ParcelUtils.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Moves the parcel to the block end, so data after this block is read from the right
        // position.
        ParcelUtils.skipToEnd(end, parcel);
        GoogleMapOptions options = new GoogleMapOptions(0);
        options.c = -1;
        options.n = null;
        options.o = null;
        options.p = null;
        options.r = null;
        options.s = null;
        // Each flag byte, or -1 if it was absent, is converted into the options' flag value.
        options.a = ByteArrays.toBoolean(byteField2);
        options.b = ByteArrays.toBoolean(byteField3);
        options.c = intField4;
        options.d = cameraPosition;
        options.e = ByteArrays.toBoolean(byteField6);
        options.f = ByteArrays.toBoolean(byteField7);
        options.g = ByteArrays.toBoolean(byteField8);
        options.h = ByteArrays.toBoolean(byteField9);
        options.i = ByteArrays.toBoolean(byteField10);
        options.j = ByteArrays.toBoolean(byteField11);
        options.k = ByteArrays.toBoolean(byteField12);
        // Ids stop matching the letter sequence here: id 14 fills l and id 15 fills m, because id
        // 13 has no field.
        options.l = ByteArrays.toBoolean(byteField14);
        options.m = ByteArrays.toBoolean(byteField15);
        options.n = floatField16;
        options.o = floatField17;
        options.p = latLngBounds;
        // Id 19 fills q.
        options.q = ByteArrays.toBoolean(byteField19);
        options.r = integerField20;
        options.s = stringField21;
        // Id 23 fills t.
        options.t = intField23;
        return options;
    }

    @Override
    public final Object[] newArray(int size) {
        // Parcelable.Creator needs this to build typed arrays when a list of options is
        // unparcelled.
        return new GoogleMapOptions[size];
    }
}
