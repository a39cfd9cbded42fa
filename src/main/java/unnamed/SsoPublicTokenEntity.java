/*
 * Holds a token string with its type and owner as one immutable value. The constructor rejects a
 * null in any of the three, and equality, the hash and the text form are all built from all three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is the SSO Public Token entity object.
 *
 * @property token The token.
 * @property tokenType The type of the token.
 * @property owner The owner of the token.
 */
public final class SsoPublicTokenEntity {
    public final String token;
    public final String tokenType;
    public final String owner;

    public SsoPublicTokenEntity(String token, String tokenType, String owner) {
        // Each check throws before any field is assigned, so a built instance never holds a null.
        // That is why hashCode can call hashCode on every field without a null guard.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.token = token;
        this.tokenType = tokenType;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SsoPublicTokenEntity)) {
            return false;
        } else {
            SsoPublicTokenEntity that = (SsoPublicTokenEntity)other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenType, that.tokenType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.owner, that.owner);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The three hashes are folded in field order with multiplier 31. For hashes 1, 2 and 3 the
        // result is (1 * 31 + 2) * 31 + 3 = 1026, and int overflow wraps as Java arithmetic does.
        int result = this.token.hashCode();
        result = result * 31 + this.tokenType.hashCode();
        result = result * 31 + this.owner.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("SsoPublicTokenEntity(token=").append(this.token).append(", tokenType=").append(this.tokenType)
                .append(", owner="), this.owner, ")");
    }
}
