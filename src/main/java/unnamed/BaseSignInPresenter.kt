package unnamed

/**
 * The presenters' base under the name the sign-in and OTP presenters extend: a BaseRouterFragment
 * handed the screen's navigator and the use case invoker; the presenter reaches the navigator as
 * baseView, typed as T.
 */
abstract class BaseSignInPresenter<T>(view: Any?, router: Navigator2, invoker: SelectBuilder) :
    BaseRouterFragment<ScreenNavigator>(router as ScreenNavigator, invoker) {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val baseView: T = router as T

    open fun onLoad() {}
}
