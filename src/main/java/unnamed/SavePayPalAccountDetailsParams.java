package unnamed;

public final class SavePayPalAccountDetailsParams {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances compare equal, because both sides of the field comparison are null.
        return (obj instanceof SavePayPalAccountDetailsParams) && Preconditions3.areEqual(null, null);
    }

    // Always returns the hash of the null field, matching equals.
    @Override
    public final int hashCode() {
        // All instances compare equal, so they share one hash.
        return 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SavePayPalAccountDetailsParams(payPalAccountDetails=").append((Object) null).append(")").toString();
    }
}
