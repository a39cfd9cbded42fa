/*
 * Snackbar setup that applies a 92 dp bottom margin in pixels.
 */
package unnamed

internal val markUsedErrorSnackbarConfig: ShellSnackbar.() -> Unit = {
        margin = dpToPx(92).toInt()
    }
