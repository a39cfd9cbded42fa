/*
 * Immutable record of one transaction for a survey: row id, transaction id and timestamp, plus an
 * amount, a station name and a station id, with equality, hashing and a string form over all six
 * fields. Only the transaction id goes through the constructor check; the three trailing strings
 * are handled as possibly null in hashCode.
 */
package unnamed;

public final class SurveyTransactionEntity
{
    public final long rowId;
    public final String transactionId;
    public final long transactionTimestamp;
    public final String transactionAmount;
    public final String stationName;
    public final String stationGsapId;
    
    public SurveyTransactionEntity(final long rowId, final String transactionId, final long transactionTimestamp, final String transactionAmount, final String stationName, final String stationGsapId) {
        Preconditions3.checkParameter(transactionId, "transactionId");
        this.rowId = rowId;
        this.transactionId = transactionId;
        this.transactionTimestamp = transactionTimestamp;
        this.transactionAmount = transactionAmount;
        this.stationName = stationName;
        this.stationGsapId = stationGsapId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurveyTransactionEntity)) {
            return false;
        }
        final SurveyTransactionEntity surveyTransactionEntity = (SurveyTransactionEntity)o;
        return this.rowId == surveyTransactionEntity.rowId && Preconditions3.areEqual(this.transactionId, surveyTransactionEntity.transactionId) && this.transactionTimestamp == surveyTransactionEntity.transactionTimestamp && Preconditions3.areEqual(this.transactionAmount, surveyTransactionEntity.transactionAmount) && Preconditions3.areEqual(this.stationName, surveyTransactionEntity.stationName) && Preconditions3.areEqual(this.stationGsapId, surveyTransactionEntity.stationGsapId);
    }
    
    @Override
    public final int hashCode() {
        final int hashKey = HashCodeHelper.mix(Long.hashCode(this.rowId) * 31, 31, this.transactionId);
        final int combined = (Long.hashCode(this.transactionTimestamp) + hashKey) * 31;
        final String transactionAmount = this.transactionAmount;
        // Each nullable string adds 0 when null, following h = (h + hash) * 31 for each field, and
        // the last field is added without a final multiply. With all three null, the result is
        // combined × 961.
        int hashCode = (combined + (transactionAmount == null ? 0 : transactionAmount.hashCode())) * 31;
        final String stationName = this.stationName;
        hashCode = (hashCode + (stationName == null ? 0 : stationName.hashCode())) * 31;
        final String stationGsapId = this.stationGsapId;
        return hashCode + (stationGsapId != null ? stationGsapId.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        // The printed label and several printed names (id, transactionTimeStamp, stationGSAPId)
        // differ from the Java field names, so log output does not match them one for one.
        final StringBuilder sb = new StringBuilder("VocSurveyTransactionDataDatabaseEntity(id=");
        sb.append(this.rowId);
        sb.append(", transactionId=");
        sb.append(this.transactionId);
        sb.append(", transactionTimeStamp=");
        sb.append(this.transactionTimestamp);
        sb.append(", transactionAmount=");
        sb.append(this.transactionAmount);
        sb.append(", stationName=");
        sb.append(this.stationName);
        sb.append(", stationGSAPId=");
        return StringBuilderUtils.appendWithSuffix(sb, this.stationGsapId, ")");
    }
}
