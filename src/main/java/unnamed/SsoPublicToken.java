/*
 * A value made of a token, its type and its owner, all required to be non-null at construction.
 * equals compares the fields one by one, hashCode mixes all three, and toString prints all three
 * by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SsoPublicToken {
    public final String owner;
    public final String token;
    public final String tokenType;

    /**
     * Parameter order is token, tokenType, owner, which differs from the field order, so callers
     * must match arguments by position carefully.
     */
    public SsoPublicToken(String token, String tokenType, String owner) {
        // Any null here throws at construction. That is why equals, hashCode and toString can
        // dereference all three fields without guards.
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
        }
        if (!(other instanceof SsoPublicToken)) {
            return false;
        }
        SsoPublicToken that = (SsoPublicToken) other;
        return Intrinsics.areEqual(token, that.token) &&
               Intrinsics.areEqual(tokenType, that.tokenType) &&
               Intrinsics.areEqual(owner, that.owner);
    }

    @Override
    public final int hashCode() {
        // The owner's hash is added on top of the helper's combination of the token and tokenType
        // hashes. Equal objects feed the same three strings in, so they always hash alike.
        return owner.hashCode() + StringHashHelper.combineHash(token.hashCode() * 31, 31, tokenType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SsoPublicToken(token=");
        sb.append(token);
        sb.append(", tokenType=");
        sb.append(tokenType);
        sb.append(", owner=");
        return StringBuilderUtils.finish(sb, owner, ")");
    }
}
