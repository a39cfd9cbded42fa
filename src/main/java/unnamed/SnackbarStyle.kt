package unnamed

import com.shell.sitibv.motorist.america.R

/**
 * The look a snackbar is made with (ShellSnackbar.make's styling function).
 */
enum class SnackbarStyle : (ShellSnackbar) -> Unit {
    /** A confirmation: the green check icon. */
    CONFIRMATION {
        override fun invoke(snackbar: ShellSnackbar) {
            snackbar.setDrawableRes(R.drawable.ic_check_green)
        }
    }
}
