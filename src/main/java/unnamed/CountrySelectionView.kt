package unnamed

/**
 * The market selection screen: the view contract its presenter talks to (MainView) and the
 * presenter the screen holds.
 */
interface CountrySelectionView : MainView {
    fun getPresenter(): CountrySelectionPresenter
}
