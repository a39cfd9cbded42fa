package unnamed

/**
 * The full-screen dialog's listener under the payment method choice's names (declared nowhere): the dialog's
 * close is onDismissDialogClick, its tertiary button onTertiaryClick.
 */
interface OnFSDialogListener : DialogListener {
    fun onDismissDialogClick()

    fun onTertiaryClick()

    override fun onCloseButtonClick() = onDismissDialogClick()

    override fun onTertiaryButtonClick() = onTertiaryClick()
}
