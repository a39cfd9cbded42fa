/*
 * Parameter object with one flag that the constructor always sets to true, so any two instances
 * are equal and share one hash.
 */
package unnamed;

public final class PayPalTokenParams {
    public final boolean accessTokenIsRequired;

    public PayPalTokenParams() {
        this.accessTokenIsRequired = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayPalTokenParams)) {
            return false;
        }
        return this.accessTokenIsRequired == ((PayPalTokenParams) other).accessTokenIsRequired;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so every instance hashes to 1231.
        return Boolean.hashCode(this.accessTokenIsRequired);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label differs from the class name.
        sb.append("USPaymentsGetPayPalClientTokenUseCaseParams(accessTokenIsRequired=");
        sb.append(this.accessTokenIsRequired);
        sb.append(')');
        return sb.toString();
    }
}
