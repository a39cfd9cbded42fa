/*
 * Serializable value object carrying one transaction's details for a survey. The constructor
 * requires an id and a date; amount, station name and station id may be null. equals, hashCode and
 * toString all cover the same five fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class VocSurveyTransactionData implements Serializable {

  public final String transactionId;
  public final Date transactionDate;
  public final String transactionAmount;
  public final String stationName;
  public final String stationGSAPId;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof VocSurveyTransactionData)) {
      return false;
    }

    VocSurveyTransactionData that = (VocSurveyTransactionData) o;

    // Id and date are compared directly because the constructor rejects null for both; the other
    // three fields use null-safe comparisons.
    if (!transactionId.equals(that.transactionId)) {
      return false;
    }
    if (!transactionDate.equals(that.transactionDate)) {
      return false;
    }
    if (transactionAmount != null ? !transactionAmount.equals(that.transactionAmount) : that.transactionAmount != null) {
      return false;
    }
    if (stationName != null ? !stationName.equals(that.stationName) : that.stationName != null) {
      return false;
    }
    return stationGSAPId != null ? stationGSAPId.equals(that.stationGSAPId) : that.stationGSAPId == null;

  }

  @Override
  public int hashCode() {
    // A 31-multiplier hash over the same five fields as equals, with 0 for a null field, so equal
    // objects always hash alike.
    int result = transactionId.hashCode();
    result = 31 * result + transactionDate.hashCode();
    result = 31 * result + (transactionAmount != null ? transactionAmount.hashCode() : 0);
    result = 31 * result + (stationName != null ? stationName.hashCode() : 0);
    result = 31 * result + (stationGSAPId != null ? stationGSAPId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Renders, for example, VocSurveyTransactionData(transactionId=42, transactionDate=...,
    // transactionAmount=null, ...), printing null fields as null.
    return StringBuilders.appendAndBuild(new StringBuilder("VocSurveyTransactionData(transactionId=").append(transactionId)
        .append(", transactionDate=").append(transactionDate).append(", transactionAmount=").append(transactionAmount)
        .append(", stationName=").append(stationName).append(", stationGSAPId="), stationGSAPId, ")");
  }

  public VocSurveyTransactionData(String transactionId, Date transactionDate, String transactionAmount, String stationName, String stationGSAPId) {
    Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
    Intrinsics.checkParameterIsNotNull(transactionDate, "transactionDate");
    this.transactionId = transactionId;
    this.transactionDate = transactionDate;
    this.transactionAmount = transactionAmount;
    this.stationName = stationName;
    this.stationGSAPId = stationGSAPId;
  }
}
