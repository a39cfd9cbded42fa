/*
 * Immutable, serializable description of a gift card: title, image address, icon resource number,
 * balance text and payment source id. Only the title must be non-null. Every other string may be
 * null, and equals, hashCode and toString tolerate that. Equality compares all five fields, so two
 * params for the same card with different balances are different values.
 */
package unnamed;

import java.io.Serializable;

public final class GiftCardDetailParams implements Serializable {
    public final String title;
    public final String imageUrl;
    public final int icon;
    public final String balance;
    public final String userPaymentSourceId;

    /**
     * The icon comes first in the argument list but is stored in field order. Callers passing
     * positional arguments must follow this parameter order.
     */
    public GiftCardDetailParams(int icon, String title, String imageUrl, String balance, String userPaymentSourceId) {
        Preconditions3.checkParameter(title, "title");
        this.title = title;
        this.imageUrl = imageUrl;
        this.icon = icon;
        this.balance = balance;
        this.userPaymentSourceId = userPaymentSourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftCardDetailParams)){
            return false;
        }
        GiftCardDetailParams that = (GiftCardDetailParams) other;
        // Strings are compared through isEqual, so two null image addresses, balances or ids count
        // as equal.
        if (!Preconditions3.isEqual(this.title, that.title)){
            return false;
        }
        if (!Preconditions3.isEqual(this.imageUrl, that.imageUrl)){
            return false;
        }
        if (this.icon != that.icon){
            return false;
        }
        if (!Preconditions3.isEqual(this.balance, that.balance)){
            return false;
        }
        if (!Preconditions3.isEqual(this.userPaymentSourceId, that.userPaymentSourceId)){
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title is hashed without a null check because the constructor rejects a null title. A
        // null imageUrl, balance or userPaymentSourceId contributes 0, consistent with equals
        // treating two nulls as equal.
        int result = this.title.hashCode() * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        // The icon int is combined into the running hash here, between imageUrl and balance,
        // matching the order of the fields in equals.
        result = HashUtils.combineHash(this.icon, result, 31);
        result = (result + (this.balance == null ? 0 : this.balance.hashCode())) * 31;
        return result + (this.userPaymentSourceId != null ? this.userPaymentSourceId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EGiftCardDetailParams(title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", userPaymentSourceId=");
        // Appends the last field and the closing parenthesis, then returns the finished string.
        return StringBuilderUtils.appendWithSuffix(sb, this.userPaymentSourceId, ")");
    }
}
