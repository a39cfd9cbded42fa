/*
 * Immutable row of one user's consent flags (loyalty, payments, newsletters, mobile newsletters
 * and terms), identified by a row id and a user id. It has field-by-field equality, a hash built
 * from the same fields, and a toString that lists every field.
 */
package unnamed;

public final class SsoConsentsDatabaseEntity {
    public final long id;
    public final boolean loyaltyOptIn;
    public final boolean paymentsOptIn;
    public final boolean newsletters;
    public final boolean mobileNewsletters;
    public final boolean tos;
    public final long userId;

    public SsoConsentsDatabaseEntity(long id, boolean loyaltyOptIn, boolean paymentsOptIn, boolean newsletters, boolean mobileNewsletters, boolean tos, long userId) {
        this.id = id;
        this.loyaltyOptIn = loyaltyOptIn;
        this.paymentsOptIn = paymentsOptIn;
        this.newsletters = newsletters;
        this.mobileNewsletters = mobileNewsletters;
        this.tos = tos;
        this.userId = userId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SsoConsentsDatabaseEntity)) return false;
        SsoConsentsDatabaseEntity that = (SsoConsentsDatabaseEntity) other;
        // All seven fields take part in equality. Two rows with identical flags but different ids
        // or user ids are therefore not equal.
        if (id !=that.id) return false;
        if (loyaltyOptIn != that.loyaltyOptIn) return false;
        if (paymentsOptIn != that.paymentsOptIn) return false;
        if (newsletters != that.newsletters) return false;
        if (mobileNewsletters != that.mobileNewsletters) return false;
        if (tos != that.tos) return false;
        if (userId != that.userId) return false;
        return true;
    }

    public final int hashCode() {
        // Starts from the id's hash times 31, for example id 1 gives 1 * 31 = 31. Each flag is
        // then folded in order through ViewUtils.hashAndMultiply with factor 31.
        int result = Long.hashCode(id) * 31;
        result = ViewUtils.hashAndMultiply(result, 31, loyaltyOptIn);
        result = ViewUtils.hashAndMultiply(result, 31, paymentsOptIn);
        result = ViewUtils.hashAndMultiply(result, 31, newsletters);
        result = ViewUtils.hashAndMultiply(result, 31, mobileNewsletters);
        result = ViewUtils.hashAndMultiply(result, 31, tos);
        // userId is added after the last fold with no further factor, so its hash changes the
        // result by exactly Long.hashCode(userId).
        return result + Long.hashCode(userId);
    }

    public final String toString() {
        return "SsoConsentsDatabaseEntity(id=" + id + ", loyaltyOptIn=" + loyaltyOptIn + ", paymentsOptIn=" + paymentsOptIn + ", newsletters=" + newsletters + ", mobileNewsletters=" + mobileNewsletters + ", tos=" + tos + ", userId=" + userId + ')';
    }

}
