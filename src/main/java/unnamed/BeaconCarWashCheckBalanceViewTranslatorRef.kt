package unnamed

/**
 * The car wash balance overview as its presenter (BeaconCarWashViewModel) sees it, written from the
 * screen (CarWashBalanceFragment): the balance rows, the remove and subscription prompts, the
 * snackbars and the trackers.
 */
interface BeaconCarWashCheckBalanceViewTranslatorRef {
    fun showProducts(productsViewModel: List<BeaconCarWashPurchasedProductViewModel>)

    fun trackProductSelected(productName: String, category: String)

    fun trackAddBalanceClicked()

    fun trackRemovePromptShown()

    fun trackRemoveCancelled()

    fun trackOverviewViewed()

    fun trackConfirmationPromptShown()

    fun showMarkUsedSnackbar()

    fun showMarkUsedError()

    fun showRemovePrompt(om: ShellDialogViewModel)

    fun showRemoveError()

    fun showSubscriptionPrompt(om: ShellDialogViewModel)
}
