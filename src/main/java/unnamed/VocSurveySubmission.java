package unnamed;

/**
 * A completed VOC survey as VocSurveySource posts it: the survey's subscription key and id, the
 * transaction it rates, start and completion times (millis), the customer, the general answers,
 * the staff step's answers (null without that step) and the rewards data.
 */
public final class VocSurveySubmission {
    public final String subscriptionKey;
    public final long surveyId;
    public final VocSurveyTransactionData transaction;
    public final long dateStarted;
    public final long dateCompleted;
    public final String customerId;
    public final VocGeneralSurveyAnswers generalAnswers;
    public final StaffAnswers staffAnswers;
    public final RewardsInfo rewards;

    public VocSurveySubmission(String subscriptionKey, long surveyId, VocSurveyTransactionData transaction, long dateStarted, long dateCompleted, String customerId, VocGeneralSurveyAnswers generalAnswers, StaffAnswers staffAnswers, RewardsInfo rewards) {
        this.subscriptionKey = subscriptionKey;
        this.surveyId = surveyId;
        this.transaction = transaction;
        this.dateStarted = dateStarted;
        this.dateCompleted = dateCompleted;
        this.customerId = customerId;
        this.generalAnswers = generalAnswers;
        this.staffAnswers = staffAnswers;
        this.rewards = rewards;
    }
}
