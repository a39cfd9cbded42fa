/*
 * Parcelable payload whose writeToParcel writes five fields by number inside one header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocatorPayload extends BaseParcelable {

	public static final Parcelable.Creator<LocatorPayload> CREATOR = new LocatorPayloadCreator();

	public String label;
	public String token;
	public LongRangeParcelable detail;
	@Deprecated
	public KeyValueParcel legacyEntry;
	@Deprecated
	public KeyValueParcel legacyExtra;

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The position returned here is what endHeader needs to close the header, so every field
		// write must stay between these two calls.
		int headerPosition = ParcelWriter.beginHeader(20293, dest);
		// Field numbers 2 to 6 tag each value; the reading side must use the same numbers.
		ParcelWriter.writeString(dest, 2, label);
		ParcelWriter.writeString(dest, 3, token);
		ParcelWriter.writeParcelable(dest, 4, detail, flags);
		ParcelWriter.writeParcelable(dest, 5, legacyEntry, flags);
		ParcelWriter.writeParcelable(dest, 6, legacyExtra, flags);
		ParcelWriter.endHeader(headerPosition, dest);
	}

}
