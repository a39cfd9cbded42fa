/*
 * Value pair of a survey and its transaction data, both required, with equality, hashing and text
 * built from the two.
 */
package unnamed;

public final class VocSurveyWrapper {
    public final VocSurvey vocSurvey;
    public final VocSurveyTransactionData transactionData;

    public VocSurveyWrapper(VocSurvey vocSurvey, VocSurveyTransactionData transactionData) {
        // Both parts must be non-null, since hashCode dereferences them directly.
        Preconditions3.checkParameterNotNull(vocSurvey, "vocSurvey");
        Preconditions3.checkParameterNotNull(transactionData, "transactionData");
        this.vocSurvey = vocSurvey;
        this.transactionData = transactionData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocSurveyWrapper)) {
            return false;
        }
        VocSurveyWrapper vocSurveyWrapper = (VocSurveyWrapper) obj;
        return Preconditions3.areEqual(this.vocSurvey, vocSurveyWrapper.vocSurvey) && Preconditions3.areEqual(this.transactionData, vocSurveyWrapper.transactionData);
    }

    public final int hashCode() {
        // The survey hash times 31 plus the transaction data hash, which matches equals because it
        // compares both fields.
        return this.transactionData.hashCode() + (this.vocSurvey.hashCode() * 31);
    }

    public final String toString() {
        return "VocSurveyWrapper(vocSurvey=" + this.vocSurvey + ", transactionData=" + this.transactionData + ")";
    }
}
