package unnamed

import com.telnono.fireblade.domain.executor.DataStatus

/**
 * The home's feedback survey (MethodsUseCase; no class of the sources answers it): the market's survey for the
 * stored transaction. No transaction stored, no survey due: an empty result, as when the survey can't be had.
 */
class LastTransactionSurveyUseCase(private val repository: WalletRepository) : MethodsUseCase() {
    override fun execute(collector: Collector<*>, continuation: Continuation2<*>?): Any {
        val transaction = repository.observeStatus()
        val survey = if (transaction is SuccessResult) repository.observeSelection() else null
        UseCase.emit(collector, if (survey is SuccessResult && transaction is SuccessResult)
            Success(VocSurveyWrapper(survey.data, transaction.data), survey.status) else EmptyResult<VocSurveyWrapper>(0))
        return UnitValue.INSTANCE
    }
}
