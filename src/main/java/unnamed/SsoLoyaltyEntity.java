/*
 * A value object wrapping one nullable card id. Equality, hashing and the text form all depend on
 * that id alone.
 */
package unnamed;

public final class SsoLoyaltyEntity {

    public final String cardId;

    public SsoLoyaltyEntity(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SsoLoyaltyEntity)) {
            return false;
        }
        SsoLoyaltyEntity ssoLoyaltyEntity = (SsoLoyaltyEntity) obj;
        return Preconditions3.areEqual(this.cardId, ssoLoyaltyEntity.cardId);
    }

    @Override
    public final int hashCode() {
        String str = this.cardId;
        // A null cardId hashes to 0 instead of throwing.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form SsoLoyaltyEntity(cardId=...).
        return StringBuilderUtils.appendAndClose(new StringBuilder("SsoLoyaltyEntity(cardId="), this.cardId, ")");
    }
}
