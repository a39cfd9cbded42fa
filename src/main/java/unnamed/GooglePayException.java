package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Exception thrown when a Google Pay-related error occurs.
 */
public final class GooglePayException extends IoFailureException implements Parcelable {
    public final Status status;

    public static final Parcelable.Creator<GooglePayException> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new GooglePayException(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GooglePayException[size];
        }
    };

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reading constructor: message first, then status.
        dest.writeString(this.getMessage());
        dest.writeParcelable(this.status, 0);
    }

    public GooglePayException(Parcel in) {
        // Reads in the same order writeToParcel writes: message, then status.
        super(in.readString());
        this.status = (Status) in.readParcelable(Status.class.getClassLoader());
    }

    public GooglePayException(Status status) {
        super("An error was encountered during the Google Pay flow. See the status object in this exception for more details.",
                null);
        this.status = status;
    }
}
