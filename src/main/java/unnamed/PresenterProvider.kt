package unnamed

/**
 * A screen that hands out its presenter.
 */
interface PresenterProvider {
    fun getPresenter(): BasePresenter<*>
}
