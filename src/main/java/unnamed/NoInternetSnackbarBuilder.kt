/*
 * Sets up a dismissible snackbar for missing connectivity, tagged so it can be found by its view
 * tag, with an optional 92 dp margin.
 */
package unnamed

import com.shell.sitibv.motorist.america.R

internal class NoInternetSnackbarBuilder(private val hasMargin: Boolean) : (ShellSnackbar) -> Unit {

    override fun invoke(snackbar: ShellSnackbar) {
        snackbar.apply {
            duration = -1
            viewTag = "no_internet_snackbar"
            if (hasMargin) margin = dpToPx(92).toInt()
            setActionButtonText(R.string.button_dismiss) {
                dismiss()
            }
        }
    }
}
