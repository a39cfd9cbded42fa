/*
 * Value holding a charge's required transactionId and optional pumpAuthCode, with equality,
 * hashing and text built from both fields.
 */
package unnamed;

public final class ChargeResponse {

    public final String transactionId;
    public final String pumpAuthCode;

    public ChargeResponse(String transactionId, String pumpAuthCode) {
        Preconditions3.checkNotNullParameter(transactionId, "transactionId");
        this.transactionId = transactionId;
        this.pumpAuthCode = pumpAuthCode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChargeResponse)) {
            return false;
        }
        final ChargeResponse other = (ChargeResponse)o;

        final String transactionId = other.transactionId;
        if (!Preconditions3.areEqual(this.transactionId, transactionId)) {
            return false;
        }
        final String pumpAuthCode = other.pumpAuthCode;
        return Preconditions3.areEqual(this.pumpAuthCode, pumpAuthCode);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.transactionId.hashCode();
        final String pumpAuthCode = this.pumpAuthCode;
        // Uses the usual multiply-by-31 combination, where a null pumpAuthCode contributes 0;
        // objects that are equal therefore hash alike.
        return hashCode * 31 + ((pumpAuthCode == null) ? 0 : pumpAuthCode.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The printed label is not the class name: a charge with ids T1 and P9 prints as
        // USPaymentsOutdoorAuthorization(transactionId=T1, pumpAuthCode=P9).
        sb.append("USPaymentsOutdoorAuthorization(transactionId=");
        sb.append(this.transactionId);
        sb.append(", pumpAuthCode=");
        return StringBuilderUtils.append(sb, this.pumpAuthCode, ")");
    }
}
