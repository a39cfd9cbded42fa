package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of five state values.
 */
public final class ParcelableState extends BaseParcelable {

	/**
	 * Readers of this parcel go through this creator, which must read fields in the numbered order
	 * written below.
	 */
	public static final Parcelable.Creator<ParcelableState> CREATOR = new ItemPropertiesCreator();
	public final int type;
	public final boolean enabled;
	public final boolean visible;
	public final int width;
	public final int height;

	/**
	 * Creates a {@link ParcelableState}
	 *
	 * @param type    parcel field 1
	 * @param enabled parcel field 2
	 * @param visible parcel field 3
	 * @param width   parcel field 4
	 * @param height  parcel field 5
	 */
	public ParcelableState(final int type, final boolean enabled, final boolean visible, final int width, final int height) {
		this.type = type;
		this.enabled = enabled;
		this.visible = visible;
		this.width = width;
		this.height = height;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		// The returned position is needed by finishObjectHeader to back-fill the object length, so
		// it must be kept until the last field is written.
		final int l = ParcelWriter.beginObjectHeader(20293, parcel);
		// Each field is written as a header with its id and a payload size of 4 bytes, then the
		// int itself.
		ParcelWriter.writeHeader(parcel, 1, 4);
		parcel.writeInt(type);
		ParcelWriter.writeHeader(parcel, 2, 4);
		// Booleans travel as ints, 1 for true and 0 for false.
		parcel.writeInt(enabled ? 1 : 0);
		ParcelWriter.writeHeader(parcel, 3, 4);
		parcel.writeInt(visible ? 1 : 0);
		ParcelWriter.writeHeader(parcel, 4, 4);
		parcel.writeInt(width);
		ParcelWriter.writeHeader(parcel, 5, 4);
		parcel.writeInt(height);
		// Must come last; fields written after this fall outside the recorded object length.
		ParcelWriter.finishObjectHeader(l, parcel);
	}
}
