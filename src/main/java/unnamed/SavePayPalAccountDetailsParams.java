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

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        // Using this class as a hash key fails here.
        throw null;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SavePayPalAccountDetailsParams(payPalAccountDetails=").append((Object) null).append(")").toString();
    }
}
