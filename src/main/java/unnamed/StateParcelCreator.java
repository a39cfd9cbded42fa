/*
 * Rebuilds a ParcelableRecord2 from a Parcel written as tagged fields. It reads a header that
 * gives the end position, then loops reading one int per field, whose low 16 bits select the field
 * that follows. Each field is decoded with the matching ParcelUtils reader, and unknown ids are
 * skipped, so fields may come in any order or be absent. After finishHeader, every decoded value
 * is copied into a new record.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StateParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelUtils.readHeader(parcel);
        RequestOptions requestOptions = null;
        ProcessingParameters processingParameters = null;
        RequestDetails requestDetails = null;
        String str = null;
        byte[] bArr = null;
        Bundle bundle = null;
        // enabled defaults to true when field 9 is absent. Every other field defaults to false or
        // null.
        boolean enabled = true;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        ExtraRequirements extraRequirements = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < header) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so an int of 0x00040009 selects
            // field 9. The full int is still passed to each reader together with the parcel.
            switch ((char) readInt) {
                case 1:
                    firstFlag = ParcelUtils.readBoolean(readInt, parcel);
                    break;
                case 2:
                    secondFlag = ParcelUtils.readBoolean(readInt, parcel);
                    break;
                case 3:
                    requestOptions = ParcelUtils.readParcelable(parcel, readInt, RequestOptions.CREATOR);
                    break;
                case 4:
                    thirdFlag = ParcelUtils.readBoolean(readInt, parcel);
                    break;
                case 5:
                    extraRequirements = ParcelUtils.readParcelable(parcel, readInt, ExtraRequirements.CREATOR);
                    break;
                case 6:
                    arrayList = ParcelUtils.readList(readInt, parcel);
                    break;
                case 7:
                    processingParameters = ParcelUtils.readParcelable(parcel, readInt, ProcessingParameters.CREATOR);
                    break;
                case 8:
                    requestDetails = ParcelUtils.readParcelable(parcel, readInt, RequestDetails.CREATOR);
                    break;
                case 9:
                    enabled = ParcelUtils.readBoolean(readInt, parcel);
                    break;
                case 10:
                    str = ParcelUtils.readString(readInt, parcel);
                    break;
                case 11:
                    bundle = ParcelUtils.readBundle(readInt, parcel);
                    break;
                case 12:
                    bArr = ParcelUtils.createByteArray(readInt, parcel);
                    break;
                default:
                    // Unknown ids are passed to skipUnknownField, so a parcel carrying extra
                    // fields still decodes the known ones.
                    ParcelUtils.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils.finishHeader(header, parcel);
        ParcelableRecord2 record = new ParcelableRecord2(0);
        record.firstFlag = firstFlag;
        record.secondFlag = secondFlag;
        record.options = requestOptions;
        record.thirdFlag = thirdFlag;
        record.extraRequirements = extraRequirements;
        record.items = arrayList;
        record.parameters = processingParameters;
        record.details = requestDetails;
        record.enabled = enabled;
        record.text = str;
        record.data = bArr;
        record.extras = bundle;
        return record;
    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies a typed array of the requested size, as Parcelable.Creator requires.
        return new ParcelableRecord2[i];
    }
}
