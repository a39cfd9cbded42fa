/*
 * Carries two nullable strings through a Parcel. writeToParcel writes first and then second, and
 * CREATOR reads them back in that same order, so the two methods must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable，包装 {@code String} 类型键值对。
 */
public final class StringPairParcelable implements Parcelable {
    public String first;

    public String second;

    public StringPairParcelable() {}

    /**
     * The int argument is ignored; CREATOR builds instances through this constructor.
     */
    public StringPairParcelable(int i) {}

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.first);
        dest.writeString(this.second);
    }

    public static final Parcelable.Creator<StringPairParcelable> CREATOR
            = new Creator<StringPairParcelable>() {
        @Override
        public StringPairParcelable createFromParcel(Parcel source) {
            StringPairParcelable obj = new StringPairParcelable(0);
            obj.first = source.readString();
            obj.second = source.readString();

            return obj;
        }

        @Override
        public StringPairParcelable[] newArray(int size) {
            return new StringPairParcelable[size];
        }
    };
}
