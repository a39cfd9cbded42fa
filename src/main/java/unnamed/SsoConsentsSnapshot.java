/*
 * Holds five consent flags as one immutable value with value semantics: two snapshots are equal,
 * and hash alike, exactly when all five flags match, and toString prints each flag by name.
 */
package unnamed;

public final class SsoConsentsSnapshot {
    /**
     * Fields are declared alphabetically, but the constructor takes them in another order:
     * loyalty, payments, newsletters, mobile newsletters, tos.
     */
    public final boolean loyaltyOptIn;
    public final boolean mobileNewsletters;
    public final boolean newsletters;
    public final boolean paymentsOptIn;
    public final boolean tos;

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) return bl;
        // Any other type is unequal, and so is null, since instanceof is false for null.
        if (!(object instanceof SsoConsentsSnapshot)) {
            return false;
        }
        object = (SsoConsentsSnapshot)object;
        // Flags are compared in constructor order, and the first mismatch returns false.
        boolean bl2 = this.loyaltyOptIn;
        boolean bl3 = ((SsoConsentsSnapshot)object).loyaltyOptIn;
        if (bl2 != bl3) {
            return false;
        }
        bl2 = this.paymentsOptIn;
        bl3 = ((SsoConsentsSnapshot)object).paymentsOptIn;
        if (bl2 != bl3) {
            return false;
        }
        bl2 = this.newsletters;
        bl3 = ((SsoConsentsSnapshot)object).newsletters;
        if (bl2 != bl3) {
            return false;
        }
        bl2 = this.mobileNewsletters;
        bl3 = ((SsoConsentsSnapshot)object).mobileNewsletters;
        if (bl2 != bl3) {
            return false;
        }
        if (this.tos == ((SsoConsentsSnapshot)object).tos) return bl;
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ViewUtils.hashAndMultiply(ViewUtils.hashAndMultiply(ViewUtils.hashAndMultiply(Boolean.hashCode(this.loyaltyOptIn) * 31, 31, this.paymentsOptIn), 31, this.newsletters), 31, this.mobileNewsletters);
        // tos is added last, with no further multiply; Boolean.hashCode gives 1231 for true and
        // 1237 for false, so flipping only tos moves the result by 6.
        return Boolean.hashCode(this.tos) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is SsoConsentsMemoryEntity, not the class name.
        stringBuilder.append("SsoConsentsMemoryEntity(loyaltyOptIn=");
        stringBuilder.append(this.loyaltyOptIn);
        stringBuilder.append(", paymentsOptIn=");
        stringBuilder.append(this.paymentsOptIn);
        stringBuilder.append(", newsletters=");
        stringBuilder.append(this.newsletters);
        stringBuilder.append(", mobileNewsletters=");
        stringBuilder.append(this.mobileNewsletters);
        stringBuilder.append(", tos=");
        stringBuilder.append(this.tos);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * All five parameters are plain booleans, so a call that swaps two of them still compiles;
     * pass them in exactly this order.
     */
    public SsoConsentsSnapshot(boolean loyaltyOptIn, boolean paymentsOptIn, boolean newsletters, boolean mobileNewsletters, boolean tos) {
        this.loyaltyOptIn = loyaltyOptIn;
        this.paymentsOptIn = paymentsOptIn;
        this.newsletters = newsletters;
        this.mobileNewsletters = mobileNewsletters;
        this.tos = tos;
    }
}
