/*
 * Immutable pair of a result code and an optional Intent that can be passed as a Parcelable.
 * writeToParcel writes the code, then a presence flag, then the Intent only when one is present.
 * The Parcel constructor, reached through CREATOR, reads the same fields in the same order, so the
 * writer and the reader must change together.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint({"BanParcelableUsage"})
public final class ActivityResultData implements Parcelable {
    public static final Parcelable.Creator<ActivityResultData> CREATOR = new Parcelable.Creator() {
        @Override
        public ActivityResultData createFromParcel(Parcel parcel) {
            return new ActivityResultData(parcel);
        }

        @Override
        public ActivityResultData[] newArray(int size) {
            return new ActivityResultData[size];
        }
    };

    public final Intent data;
    public final int resultCode;

    public ActivityResultData(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        int i = this.resultCode;
        // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED values and print by name; any
        // other code prints as its number, e.g. 5 gives resultCode=5.
        String string = i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK";
        StringBuilder builder = new StringBuilder("ActivityResult{resultCode=").append(string).append(", data=");
        builder.append(this.data);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A flag of 0 means no Intent follows, and the reader reads an Intent only when the flag
        // is non-zero.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    public ActivityResultData(Parcel parcel) {
        Intent createFromParcel = null;
        this.resultCode = parcel.readInt();
        if (parcel.readInt() != 0) {
            createFromParcel = Intent.CREATOR.createFromParcel(parcel);
        }
        this.data = createFromParcel;
    }
}
