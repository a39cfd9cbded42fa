/*
 * Holds one SurveyTransactionEntity result that callers can read, replace or reset.
 */
package unnamed;

public interface ResultHolder {
   SurveyTransactionEntity getResult();

   void setResult(SurveyTransactionEntity result);

   void reset();
}
