/*
 * Immutable wrapper around a non-null nonce string, whose equality, hash and text form are all
 * based on that one string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentsNonce {
    public final String nonce;

    public PaymentsNonce(String nonce) {
        // A null nonce throws here at construction, which lets hashCode call nonce.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        this.nonce = nonce;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentsNonce)) {
            return false;
        }
        return Intrinsics.areEqual(this.nonce, ((PaymentsNonce) other).nonce);
    }

    @Override
    public final int hashCode() {
        return this.nonce.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("PaymentsNonce(nonce="), this.nonce, ")");
    }
}
