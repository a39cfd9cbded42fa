package unnamed

/**
 * The "something went wrong" screen as its presenter sees it: the error it was opened with and the
 * dialog that shows it.
 */
interface SomethingWentWrongView {
    fun getConfigState(): ConfigState?

    fun showErrorDialog(configState: ConfigState, isHttpError: Boolean)

    fun onErrorAcknowledged()

    fun getPresenter(): BaseRouterFragment<*>
}
