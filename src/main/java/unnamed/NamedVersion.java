/*
 * Parcelable name-and-version value in which a long version of -1 means unset and the deprecated
 * int version is used instead. Equality, hashing, text form and the written version all go through
 * getVersion, so the two representations of the same version compare equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedVersion extends BaseParcelable {
    public final String name;
    public final long version;

    @Deprecated
    public final int legacyVersion;

    public static final Parcelable.Creator<NamedVersion> CREATOR = new NamedVersionCreator();

    public NamedVersion(String name, long version) {
        this.name = name;
        this.version = version;
        this.legacyVersion = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedVersion)) {
            return false;
        }
        NamedVersion namedVersion = (NamedVersion) obj;
        String name = this.name;
        // Names match when both are null or equal, and versions are compared after the legacy
        // fallback.
        if (((name != null && name.equals(namedVersion.name)) || (name == null && namedVersion.name == null)) && getVersion() == namedVersion.getVersion()) {
            return true;
        }
        return false;
    }

    // Falls back to the legacy version when no long version is set.
    public final long getVersion() {
        // For example, a long version of -1 with int version 5 yields 5, so NamedVersion("a", -1,
        // 5) equals NamedVersion("a", 5).
        long version = this.version;
        return version == -1 ? this.legacyVersion : version;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[2];
        values[0] = this.name;
        values[1] = Long.valueOf(getVersion());
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        ObjectUtils.ToStringHelper toStringHelper = new ObjectUtils.ToStringHelper(this);
        toStringHelper.add(this.name, "name");
        toStringHelper.add(Long.valueOf(getVersion()), "version");
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Field 2 keeps the raw int version, while field 3 carries the effective version, so a
        // reader gets the fallback value even when the long was -1.
        parcel.writeInt(this.legacyVersion);
        long version = getVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishObjectHeader(header, parcel);
    }

    public NamedVersion(String name, long version, int legacyVersion) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }
}
