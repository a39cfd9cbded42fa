/*
 * Builds a Voc survey submission for the locally stored user and emits the outcome to the
 * collector. The user is fetched with the LOCAL data policy. On success, the user and the use case
 * params go to mapper.createRequest. Any other result emits a NO_SSO_USER error, so the use case
 * params must be set before execute.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.ErrorStatus;

public final class LocalUserFetchAction extends UseCase<SubmitVocSurveyParams, VocSurveySubmitSummary> {
    public final ContactRepository userRepository;
    public final WalletRepository mapper;

    public LocalUserFetchAction(ContactRepository userRepository, WalletRepository mapper) {
        this.userRepository = userRepository;
        this.mapper = mapper;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<SsoUser> localUserResult = userRepository.getUser(DataPolicy.LOCAL);
        // Every non-Success result, failures included, is treated as a missing SSO user.
        if (localUserResult instanceof Success) {
            Result<VocSurveySubmitSummary> result = mapper.createRequest(
                    getUseCaseParams().vocSurvey,
                    ((Success<SsoUser>) localUserResult).data,
                    getUseCaseParams().answers,
                    getUseCaseParams().staffAnswers,
                    getUseCaseParams().timeGeneralSmileysFirstInteraction,
                    getUseCaseParams().vocSurveyTransactionData
            );
            // The mapper's Result is emitted as it is, so the collector sees either its success or
            // its error.
            emit(collector, result);
        } else {
            ErrorResult<VocSurveySubmitSummary> errorResult = new ErrorResult<>(null, null, ErrorStatus.NO_SSO_USER, 3);
            emit(collector, errorResult);
        }
        // Both branches emit before returning Unit, so all the work finishes within this call.
        return UnitValue.INSTANCE;
    }
}
