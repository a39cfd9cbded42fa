/*
 * Contract for survey data: Result-wrapped reads of a survey, the selection, a count and a status,
 * plus refresh, request creation, submission and an enabled flag. Three methods return Success
 * directly.
 */
package unnamed;

public interface WalletRepository {
    Result<VocSurvey> observeItems();

    Result<UnitValue> refresh();

    Success getItemById(long id);

    Result<Long> observeCount();

    Result<VocSurvey> observeSelection();

    Result<VocSurveySubmitSummary> createRequest(VocSurvey vocSurvey, SsoUser localDeviceInfo, SurveyGeneralAnswers surveyGeneralAnswers, StaffAnswers surveySource, long timestamp, VocSurveyTransactionData vocSurveyTransactionData);

    Result<UnitValue> submit(VocSurveyTransactionData vocSurveyTransactionData);

    Success setEnabledState(boolean enabled);

    Success getState();

    Result<VocSurveyTransactionData> observeStatus();
}
