package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

import java.util.ArrayList;
import java.util.Date;

/**
 * The VOC survey's WalletRepository (declared nowhere in the sources; written from its callers):
 * LocalUserFetchAction hands it a finished survey with the signed-in user, and it posts the answers
 * through the remote source VocSurveySource; VocFeatureFlow asks it for the market's survey, and the home's
 * LastTransactionSurveyUseCase for the transaction to survey, which is the one the database's VOC store
 * (VocSurveyTransactionDao, ShellDatabase's ResultHolder) holds. VocPushUseCase saves the pump's finished transaction
 * there while no survey waits (the state's enabled flag, set once saved) and remembers when (the state's time); a posted
 * survey clears both. The other members have no caller in this version.
 */
public final class VocSurveyRepository implements WalletRepository {
    public final VocSurveyContract remoteSource;
    public final ResultHolder transactionStore;
    public final TimeState state;

    public VocSurveyRepository(VocSurveyContract remoteSource, ResultHolder transactionStore, TimeState state) {
        this.remoteSource = remoteSource;
        this.transactionStore = transactionStore;
        this.state = state;
    }

    /**
     * Posts the survey's answers for the transaction: started at the first smiley tap, completed when
     * the last part (staff, if answered, else general) was completed; the customer is the user's
     * uuid. Answers the chosen smileys, or an error when the post fails.
     */
    @Override
    public Result<VocSurveySubmitSummary> createRequest(VocSurvey vocSurvey, SsoUser localDeviceInfo, SurveyGeneralAnswers surveyGeneralAnswers, StaffAnswers surveySource, long timestamp, VocSurveyTransactionData vocSurveyTransactionData) {
        VocGeneralSurveyAnswers generalAnswers = new VocGeneralSurveyAnswers(surveyGeneralAnswers.smiley,
                new ArrayList(surveyGeneralAnswers.selectedOptions), surveyGeneralAnswers.openText, timestamp,
                surveyGeneralAnswers.optionsTime, surveyGeneralAnswers.openTextTime, surveyGeneralAnswers.completionTime);
        long completed = surveySource != null ? surveySource.timeStaffSurveyWasCompleted : surveyGeneralAnswers.completionTime;
        try {
            remoteSource.submitAnswers(new VocSurveySubmission(vocSurvey.subscriptionKey, vocSurvey.surveyId,
                    vocSurveyTransactionData, timestamp, completed, localDeviceInfo.uuid, generalAnswers, surveySource,
                    new RewardsInfo(null, null)));
        } catch (Exception e) {
            return new ErrorResult<>(e, e.getMessage(), null, 4);
        }
        transactionStore.reset();
        state.setEnabled(false);
        return new Success<>(new VocSurveySubmitSummary(surveyGeneralAnswers.smiley,
                surveySource != null ? surveySource.staffSmileySelected : null), DataStatus.REMOTE);
    }

    /** The market's survey, fetched from the VOC back end. */
    @Override
    public Result<VocSurvey> observeSelection() {
        try {
            return new Success<>(remoteSource.fetchSurvey(), DataStatus.REMOTE);
        } catch (Exception e) {
            return new ErrorResult<>(e, e.getMessage(), null, 4);
        }
    }

    @Override
    public Result<VocSurvey> observeItems() {
        throw new UnsupportedOperationException("observeItems: no caller in this version");
    }

    @Override
    public Result<UnitValue> refresh() {
        throw new UnsupportedOperationException("refresh: no caller in this version");
    }

    @Override
    public Success getItemById(long id) {
        throw new UnsupportedOperationException("getItemById: no caller in this version");
    }

    /** When the last visit was saved; none saved yet, an empty result. */
    @Override
    public Result<Long> observeCount() {
        long time = state.getTime();
        return time == 0L ? new EmptyResult<>(0) : new Success<>(time, DataStatus.LOCAL);
    }

    /** Saves the visit to survey (the one row of the store) and when it was saved. */
    @Override
    public Result<UnitValue> submit(VocSurveyTransactionData visit) {
        transactionStore.setResult(new SurveyTransactionEntity(1L, visit.transactionId, visit.transactionDate.getTime(),
                visit.transactionAmount, visit.stationName, visit.stationGSAPId));
        state.setTime(System.currentTimeMillis());
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public Success setEnabledState(boolean enabled) {
        state.setEnabled(enabled);
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    /** Whether a saved visit waits for its survey. */
    @Override
    public Success getState() {
        return new Success<>(state.isEnabled(), DataStatus.LOCAL);
    }

    /** The transaction to survey: the stored one (its time kept in milliseconds); none stored, none is due. */
    @Override
    public Result<VocSurveyTransactionData> observeStatus() {
        SurveyTransactionEntity stored = transactionStore.getResult();
        if (stored == null) {
            return new EmptyResult<>(0);
        }
        return new Success<>(new VocSurveyTransactionData(stored.transactionId, new Date(stored.transactionTimestamp),
                stored.transactionAmount, stored.stationName, stored.stationGsapId), DataStatus.LOCAL);
    }
}
