package unnamed

/**
 * The SSO registration error screen's presenter: once the view is ready it shows the error the
 * screen was opened with.
 */
class SsoRegistrationErrorPresenter(
    private val view: SsoWidgetErrorView,
    router: SsoErrorRouter,
    invoker: SelectBuilder
) : BaseRouterFragment<SsoErrorRouter>(router, invoker) {

    override fun onViewReady() {
        view.error?.let { view.showError(it) }
    }
}
