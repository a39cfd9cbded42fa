package unnamed

/**
 * The reaccept terms screen's view model: the terms the screen links to, the consent use case the
 * accept button runs, and its outcome: accepted terms lead back to the splash
 * (ReacceptTermsRouter.onComplete), a failure to the something-went-wrong screen (ReacceptTermsRouter.dismiss).
 */
class ReacceptTermsViewModel(
    @JvmField val view: ReacceptTermsView,
    reacceptTermsRepository: SsoConsentUseCase,
    navigator: ReacceptTermsNavigator,
    errorReporter: SelectBuilder
) : BasePresenter<ReacceptTermsView>(navigator, errorReporter) {
    @JvmField val callback = navigator
    @JvmField val useCase = reacceptTermsRepository
    lateinit var termsAndPrivacy: TermsAndPrivacy

    override fun onStart() {
        view.getTermsData()?.let { termsAndPrivacy = it }
        view.trackWelcomeUpdateScreen()
    }

    fun onLastDataError(result: UseCaseResult<*>) {
        view.hideLoading()
        if (result.isSuccess) callback.onComplete() else callback.dismiss()
    }
}
