/*
 * Immutable pair of an activity type and a transition type that can cross process boundaries as a
 * Parcelable: CREATOR rebuilds it and writeToParcel flattens it. Equality, hashing and the text
 * form all depend on exactly the two ints, so equal objects hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ActivityTransition extends BaseParcelable {

    public static final Parcelable.Creator<ActivityTransition> CREATOR = new ActivityTransitionCreator();
    public final int activityType;
    public final int transitionType;

    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityTransition)) {
            return false;
        }
        ActivityTransition activityTransition = (ActivityTransition) obj;
        return this.activityType == activityTransition.activityType && this.transitionType == activityTransition.transitionType;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.activityType), Integer.valueOf(this.transitionType)});
    }

    @Override
    public final String toString() {
        int activityType = this.activityType;
        int transitionType = this.transitionType;
        // The capacity is exact: the two fixed labels are 34 and 18 characters (52 together), plus
        // one for the closing bracket, so types 7 and 0 give 1 + 52 + 1 + 1 = 55 characters.
        StringBuilder sb = new StringBuilder(String.valueOf(activityType).length() + 52 + String.valueOf(transitionType).length() + 1);
        sb.append("ActivityTransition [mActivityType=");
        sb.append(activityType);
        sb.append(", mTransitionType=");
        sb.append(transitionType);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // The value returned by beginObjectHeader must be passed to finishObjectHeader after all
        // fields are written; each int is preceded by a header carrying its field number and its
        // 4-byte length.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.activityType);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.transitionType);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
