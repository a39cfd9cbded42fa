/*
 * Immutable pair of the time the OTP resend countdown started and whether that OTP was requested
 * by call, with equality and hashing over both fields.
 */
package unnamed;

public final class OtpResendCountDownParams {

    public final long otpResendCountDownStartedTimeStamp;

    public final boolean isOtpRequestedByCall;

    public OtpResendCountDownParams(long otpResendCountDownStartedTimeStamp, boolean isOtpRequestedByCall) {
        this.otpResendCountDownStartedTimeStamp = otpResendCountDownStartedTimeStamp;
        this.isOtpRequestedByCall = isOtpRequestedByCall;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtpResendCountDownParams)) {
            return false;
        } else {
            OtpResendCountDownParams that = (OtpResendCountDownParams) other;
            // The timestamps are compared as primitive longs first; the flag decides only when
            // they match.
            if (this.otpResendCountDownStartedTimeStamp != that.otpResendCountDownStartedTimeStamp) {
                return false;
            } else {
                return this.isOtpRequestedByCall == that.isOtpRequestedByCall;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together. The result is multiplied by 31
        // and the flag's Boolean.hashCode is added. So two params differing only in the flag hash
        // differently.
        int timeStampHash = Long.hashCode(this.otpResendCountDownStartedTimeStamp);
        return timeStampHash * 31 + Boolean.hashCode(this.isOtpRequestedByCall);
    }

    @Override
    public final String toString() {
        long timeStamp = this.otpResendCountDownStartedTimeStamp;
        return "SaveLastTimeResendOtpCountDownStartedUseCaseParams(otpResendCountDownStartedTimeStamp=" + timeStamp + ", isOtpRequestedByCall=" + this.isOtpRequestedByCall + ")";
    }
}
