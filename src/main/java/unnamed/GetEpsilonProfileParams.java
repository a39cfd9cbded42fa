/*
 * Immutable parameter set for getting an Epsilon profile: a consent flag plus the push token,
 * Android model and OS version, and the device's zip, country and state strings. Bit masks drive
 * the defaults. The two-argument constructor forces the flag to false when bit 1 is set, and copy
 * keeps each string from an existing instance when that string's bit, 2 through 0x40, is set.
 * equals, hashCode and toString all walk the same seven fields, starting with evConsents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GetEpsilonProfileParams {

    public final boolean evConsents;

    public final String devicePushToken;

    public final String androidModel;

    public final String androidOsVersion;

    public final String deviceZip;

    public final String deviceCountry;

    public final String deviceState;

    /**
     * The parameter order differs from the field order: evConsents comes last here but first in
     * equals, hashCode and toString. Callers must pass the six strings in exactly this order.
     */
    public GetEpsilonProfileParams(String devicePushToken, String androidModel, String androidOsVersion, String deviceZip, String deviceCountry, String deviceState, boolean evConsents) {
        this.evConsents = evConsents;
        this.devicePushToken = devicePushToken;
        this.androidModel = androidModel;
        this.androidOsVersion = androidOsVersion;
        this.deviceZip = deviceZip;
        this.deviceCountry = deviceCountry;
        this.deviceState = deviceState;
    }

    /**
     * All six strings are null. Only bit 1 of mask is read here. For example, mask 127 gives false
     * whatever evConsents is, while mask 0 keeps the given value.
     */
    public GetEpsilonProfileParams(int mask, boolean evConsents) {
        this(null, null, null, null, null, null, (mask & 1) != 0 ? false : evConsents);
    }

    /**
     * 127 sets bit 1, so the result is six nulls and false, the empty default instance.
     */
    public GetEpsilonProfileParams() {
        this(127, false);
    }

    // Fields whose bit is set in the mask are taken from the given params instead of the arguments.
    public static GetEpsilonProfileParams copy(GetEpsilonProfileParams params, String devicePushToken, String androidModel, String androidOsVersion, String deviceZip, String deviceCountry, String deviceState, int mask) {
        // Example: mask 0x12 keeps the push token and zip from params and takes the other four
        // strings from the arguments. With mask 0, every string comes from the arguments.
        String newDevicePushToken = (mask & 2) != 0 ? params.devicePushToken : devicePushToken;
        String newAndroidModel = (mask & 4) != 0 ? params.androidModel : androidModel;
        String newAndroidOsVersion = (mask & 8) != 0 ? params.androidOsVersion : androidOsVersion;
        String newDeviceZip = (mask & 0x10) != 0 ? params.deviceZip : deviceZip;
        String newDeviceCountry = (mask & 0x20) != 0 ? params.deviceCountry : deviceCountry;
        String newDeviceState = (mask & 0x40) != 0 ? params.deviceState : deviceState;
        // Bit 1 is never read in copy, so evConsents always comes from params and can't be changed
        // this way.
        return new GetEpsilonProfileParams(newDevicePushToken, newAndroidModel, newAndroidOsVersion, newDeviceZip, newDeviceCountry, newDeviceState, params.evConsents);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetEpsilonProfileParams)) {
            return false;
        } else {
            GetEpsilonProfileParams that = (GetEpsilonProfileParams) other;
            if (this.evConsents != that.evConsents) {
                return false;
            } else if (!Intrinsics.areEqual(this.devicePushToken, that.devicePushToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.androidModel, that.androidModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.androidOsVersion, that.androidOsVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceZip, that.deviceZip)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceCountry, that.deviceCountry)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.deviceState, that.deviceState);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode of the flag. Each string then adds 0 when null, with the
        // total multiplied by 31 between fields, so equal instances give equal hashes.
        int fieldHash = Boolean.hashCode(this.evConsents);
        int result = fieldHash * 31;
        String value = this.devicePushToken;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.androidModel;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.androidOsVersion;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.deviceZip;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.deviceCountry;
        fieldHash = value == null ? 0 : value.hashCode();
        result = (result + fieldHash) * 31;
        value = this.deviceState;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        // Produces GetEpsilonProfileParams(evConsents=..., devicePushToken=..., ...). A null
        // string prints as null, because StringBuilder.append writes that text.
        return StringBuilders.finish(new StringBuilder("GetEpsilonProfileParams(evConsents=").append(this.evConsents).append(", devicePushToken=")
                .append(this.devicePushToken).append(", androidModel=").append(this.androidModel).append(", androidOsVersion=").append(this.androidOsVersion)
                .append(", deviceZip=").append(this.deviceZip).append(", deviceCountry=").append(this.deviceCountry).append(", deviceState="), this.deviceState, ")");
    }
}
