/*
 * Wraps an IBinder in a Messenger and makes it Parcelable, with identity taken from the binder.
 * Two handles are equal, and hash alike, when their binders are equal. Only that binder is written
 * when the handle is parcelled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerHandle implements Parcelable {
    public final Messenger messenger;

    public MessengerHandle(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        // An argument of any other type fails the cast and the catch returns false, which stands
        // in for an instanceof check.
        try {
            // ensure that the binders of both objects are the same
            MessengerHandle that = (MessengerHandle) other;
            return this.messenger.getBinder().equals(that.messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same binder that equals compares, so equal handles always share a hash.
        return messenger.getBinder().hashCode();
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the binder is written, and flags are ignored.
        dest.writeStrongBinder(messenger.getBinder());
    }

    /**
     * CREATOR is the static field the platform looks up to read handles back from a parcel.
     */
    public static final Parcelable.Creator<MessengerHandle> CREATOR = new MessengerHandleCreator();
}
