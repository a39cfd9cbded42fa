/*
 * Value object pairing a required transaction id with an optional pump authorization code.
 * Equality, hash code and text form all cover both fields, and a null code is accepted everywhere.
 */
package unnamed;

public final class PayOutsideEntity {
    public final String transactionId;
    /**
     * May be null; only transactionId is checked in the constructor.
     */
    public final String pumpAuthCode;

    public PayOutsideEntity(String transactionId, String pumpAuthCode) {
        Preconditions3.checkNotNullParameter(transactionId, "transactionId");
        this.transactionId = transactionId;
        this.pumpAuthCode = pumpAuthCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayOutsideEntity)) {
            return false;
        }
        PayOutsideEntity other = (PayOutsideEntity) obj;
        if (!Preconditions3.areEqual(this.transactionId, other.transactionId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.pumpAuthCode, other.pumpAuthCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: transactionId "a" (hash 97) with a null code gives 97 * 31 + 0 = 3007.
        int hashCode = this.transactionId.hashCode() * 31;
        String code = this.pumpAuthCode;
        return hashCode + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("USPaymentsPayOutsideEntity(transactionId=");
        sb.append(this.transactionId);
        sb.append(", pumpAuthCode=");
        return StringBuilderUtils.appendAndBuild(sb, this.pumpAuthCode, ")");
    }
}
