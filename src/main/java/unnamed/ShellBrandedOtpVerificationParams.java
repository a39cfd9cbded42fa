/*
 * Immutable, serializable holder for the three strings of an OTP verification step: session id,
 * channel id and channel mode. It has value-based equals, hashCode and toString.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ShellBrandedOtpVerificationParams implements Serializable {

    public final String sessionId;

    public final String channelId;

    public final String channelMode;

    /**
     * Each argument is null-checked before assignment, so hashCode can call hashCode on the fields
     * directly.
     */
    public ShellBrandedOtpVerificationParams(String sessionId, String channelId, String channelMode) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelMode, "channelMode");
        this.sessionId = sessionId;
        this.channelId = channelId;
        this.channelMode = channelMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellBrandedOtpVerificationParams)) {
            return false;
        }
        ShellBrandedOtpVerificationParams shellBrandedOtpVerificationParams = (ShellBrandedOtpVerificationParams) obj;
        // Two instances are equal only when all three strings are equal. The checks stop at the
        // first mismatch.
        if (!Intrinsics.areEqual(this.sessionId, shellBrandedOtpVerificationParams.sessionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.channelId, shellBrandedOtpVerificationParams.channelId) && Intrinsics.areEqual(this.channelMode, shellBrandedOtpVerificationParams.channelMode);
    }

    @Override
    public final int hashCode() {
        // sessionId's hash times 31 goes to HashCodes.combine together with channelId, and
        // channelMode's hash is added last. Instances that are equal therefore get equal hashes.
        return this.channelMode.hashCode() + HashCodes.combine(this.sessionId.hashCode() * 31, 31, this.channelId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShellBrandedOTPVerificationParams(sessionId=");
        builder.append(this.sessionId);
        builder.append(", channelId=");
        builder.append(this.channelId);
        builder.append(", channelMode=");
        // The last value and the closing parenthesis are passed to StringBuilderUtils.finish,
        // which returns the finished text.
        return StringBuilderUtils.finish(builder, this.channelMode, ")");
    }
}
