/*
 * Value object of loyalty parameters whose mask constructor substitutes defaults for chosen
 * arguments, with equality, hashing and text built over all six fields. redemptionValue is never
 * set by either constructor and always stays null.
 */
package unnamed;

import java.util.List;

public final class LoyaltyInfoParams {
    public final String loyaltyPan;
    public final String loyaltyInfoSource;
    public final String panType;
    public final Boolean processAboveSite;
    public final Integer redemptionValue;
    public final List<String> rewards;

    /**
     * Mask 63 sets bits 1, 2, 4, 8, 16 and 32. So this yields null loyaltyPan, panType and
     * rewards, loyaltyInfoSource "Passthrough" and processAboveSite FALSE.
     */
    public LoyaltyInfoParams() {
        this(null, null, null, null, null, 63);
    }

    /**
     * Each set bit replaces its argument with a default: 1 nulls loyaltyPan, 2 gives
     * "Passthrough", 8 gives Boolean.FALSE, 16 nulls panType and 32 nulls rewards; bit 4 is not
     * read. For example, mask 2 with source "X" stores "Passthrough", while mask 0 keeps every
     * argument. Note that processAboveSite comes before panType in the argument order.
     */
    public LoyaltyInfoParams(String loyaltyPan, String loyaltyInfoSource, Boolean processAboveSite, String panType, List rewards, int mask) {
        processAboveSite = (mask & 8) != 0 ? Boolean.FALSE : processAboveSite;
        loyaltyPan = (mask & 1) != 0 ? null : loyaltyPan;
        loyaltyInfoSource = (mask & 2) != 0 ? "Passthrough" : loyaltyInfoSource;
        panType = (mask & 16) != 0 ? null : panType;
        rewards = (mask & 32) != 0 ? null : rewards;
        this.loyaltyPan = loyaltyPan;
        this.loyaltyInfoSource = loyaltyInfoSource;
        this.redemptionValue = null;
        this.processAboveSite = processAboveSite;
        this.panType = panType;
        this.rewards = rewards;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyInfoParams)) {
            return false;
        }
        LoyaltyInfoParams loyaltyInfoParams = (LoyaltyInfoParams) obj;
        return Preconditions3.areEqual(this.loyaltyPan, loyaltyInfoParams.loyaltyPan) && Preconditions3.areEqual(this.loyaltyInfoSource, loyaltyInfoParams.loyaltyInfoSource) && Preconditions3.areEqual(this.redemptionValue, loyaltyInfoParams.redemptionValue) && Preconditions3.areEqual(this.processAboveSite, loyaltyInfoParams.processAboveSite) && Preconditions3.areEqual(this.panType, loyaltyInfoParams.panType) && Preconditions3.areEqual(this.rewards, loyaltyInfoParams.rewards);
    }

    @Override
    public final int hashCode() {
        String str = this.loyaltyPan;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.loyaltyInfoSource;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.redemptionValue;
        int i3 = (i2 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.processAboveSite;
        int i4 = (i3 + (bool == null ? 0 : bool.hashCode())) * 31;
        String value = this.panType;
        int hashCode1 = (i4 + (value == null ? 0 : value.hashCode())) * 31;
        List<String> list = this.rewards;
        return hashCode1 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyInfoParams(loyaltyPan=");
        sb.append(this.loyaltyPan);
        sb.append(", loyaltyInfoSource=");
        sb.append(this.loyaltyInfoSource);
        sb.append(", redemptionValue=");
        sb.append(this.redemptionValue);
        sb.append(", processAboveSite=");
        sb.append(this.processAboveSite);
        sb.append(", panType=");
        sb.append(this.panType);
        sb.append(", rewards=");
        sb.append(this.rewards);
        sb.append(")");
        return sb.toString();
    }
}
