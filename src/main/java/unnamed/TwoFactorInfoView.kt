package unnamed

/**
 * The two-factor information screen as its view model sees it.
 */
interface TwoFactorInfoView {
    fun setTitleColor()

    fun finishWithResult(resultCode: Int)

    fun showInfo(state: TwoFactorInfoState)

    fun getPresenter(): TwoFactorInfoViewModel
}
