package unnamed

/** The Fuel Rewards locked-account screen as its presenter drives it. */
interface FuelRewardsAccountLockedViewTranslator {
    fun getPresenter(): BasePresenter<*>

    fun onDialogDismissed()

    fun openAccountLockedLink()

    fun finish()
}
