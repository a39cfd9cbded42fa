/*
 * Immutable parameter holder for the product id of the subscription to cancel; equality, hashing
 * and the string form all depend on that one id.
 */
package unnamed;

public final class CancelCarWashSubscriptionParams {
    public final String productId;

    public CancelCarWashSubscriptionParams(String productId) {
        Preconditions3.checkParameter(productId, "productId");
        this.productId = productId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelCarWashSubscriptionParams)) return false;
        CancelCarWashSubscriptionParams that = (CancelCarWashSubscriptionParams) other;

        if (!Preconditions3.areEqual(productId, that.productId)) return false;

        return true;
    }

    public final int hashCode() {
        // Equal instances have equal productId strings, so hashing the id alone keeps hashCode
        // consistent with equals.
        return productId.hashCode();
    }

    public final String toString() {
        return StringBuilderUtils.append(new StringBuilder("CancelCarWashSubscriptionUseCaseParams(productId="), this.productId, ")");
    }
}
