package unnamed

/**
 * What a confirm dialog reports back to its screen: a rating given, success, error, and the dialog
 * being closed.
 */
interface ConfirmDialogListener {

    fun setRating(rating: Int, fromUser: Boolean)

    fun showSuccess()

    fun showError()

    fun close()
}
