/*
 * Immutable holder for the post parameters and correlation id of an apply-and-buy request, plus a
 * success callback URL that every instance sets to the same constant. equals, hashCode and
 * toString all cover the three fields, so two instances built from equal arguments compare equal.
 */
package unnamed;

public final class ApplyAndBuyPostAndCallbackUrls {
    public final String correlationId;
    public final String postParams;
    public final String successCallbackUrl;

    public ApplyAndBuyPostAndCallbackUrls(String postParams, String correlationId) {
        // Only correlationId is checked for null; postParams is stored as given and may be null.
        Preconditions3.checkNotNullParameter(correlationId, "correlationId");
        this.successCallbackUrl = "https://card-apply-and-buy.example/callback/applyAndBuy/applyAndBuyResponse";
        this.postParams = postParams;
        this.correlationId = correlationId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyAndBuyPostAndCallbackUrls)) {
            return false;
        }
        ApplyAndBuyPostAndCallbackUrls applyAndBuyPostAndCallbackUrls = (ApplyAndBuyPostAndCallbackUrls) obj;
        if (!Preconditions3.areEqual(this.successCallbackUrl, applyAndBuyPostAndCallbackUrls.successCallbackUrl) || !Preconditions3.areEqual(this.postParams, applyAndBuyPostAndCallbackUrls.postParams) || !Preconditions3.areEqual(this.correlationId, applyAndBuyPostAndCallbackUrls.correlationId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The same three fields that equals compares feed this hash, so equal instances hash
        // alike.
        return this.correlationId.hashCode() + HashCodeHelper.mix(this.successCallbackUrl.hashCode() * 31, 31, this.postParams);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ApplyAndBuyPostAndCallbackUrls(successCallbackUrl=").append(this.successCallbackUrl).append(", postParams=").append(this.postParams).append(", correlationId="), this.correlationId, ")");
    }
}
