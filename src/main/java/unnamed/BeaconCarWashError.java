/*
 * Immutable error result that carries a required error code and an optional body and title. The
 * car wash presenter builds one with code "buy_in_app_nearest_station_error" and no texts when the
 * nearest station result is empty or lies more than 50000 distance units away. Equality, hash and
 * text form all cover the same three fields.
 */
package unnamed;

/**
 * The beacon car wash error
 */
public final class BeaconCarWashError extends Result {

    /**
     * The code
     */
    public final String errorCode;

    /**
     * The body
     */
    public final String body;

    /**
     * The title
     */
    public final String title;

    /**
     * Default constructor
     *
     * @param errorCode    the error code
     * @param body         the body text, may be null
     * @param title        the title, may be null
     */
    public BeaconCarWashError(final String errorCode, final String body, final String title) {
        // Only the code is checked here; body and title may stay null.
        Preconditions3.checkParameterNotNull(errorCode, "errorCode");
        this.errorCode = errorCode;
        this.body = body;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeaconCarWashError)) {
            return false;
        }
        BeaconCarWashError beaconCarWashError = (BeaconCarWashError) other;
        String errorCode = beaconCarWashError.errorCode;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Preconditions3.areEqual(this.errorCode, errorCode)) {
            return false;
        }
        String body = beaconCarWashError.body;
        if (!Preconditions3.areEqual(this.body, body)) {
            return false;
        }
        String title = beaconCarWashError.title;
        if (!Preconditions3.areEqual(this.title, title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The code is hashed with no null test because the constructor checks it. Body and title
        // each add 0 when null, so with both null the result is code.hashCode() * 961, wrapping on
        // int overflow.
        int hashCode = this.errorCode.hashCode() * 31;
        String str = this.body;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.title;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The result reads like "BeaconCarWashError(errorCode=X, body=null, title=null)", and the
        // last part goes through StringBuilderUtils.appendAndClose.
        StringBuilder sb = new StringBuilder("BeaconCarWashError(errorCode=");
        sb.append(this.errorCode);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", title=");
        return StringBuilderUtils.appendAndClose(sb, this.title, ")");
    }
}
