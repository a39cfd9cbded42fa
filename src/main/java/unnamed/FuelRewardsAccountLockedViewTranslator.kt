package unnamed

/** The Fuel Rewards locked-account screen as its presenter drives it. */
interface FuelRewardsAccountLockedViewTranslator {
    val presenter: BasePresenter<*>

    fun onDialogDismissed()

    fun openAccountLockedLink()

    fun finish()
}
