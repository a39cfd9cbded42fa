package unnamed

import com.shell.sitibv.motorist.america.R

/** The look of an error snackbar (ShellSnackbar.make's styling function): the alert icon. */
object SnackbarErrorStyle : (ShellSnackbar) -> Unit {
    override fun invoke(snackbar: ShellSnackbar) {
        snackbar.setDrawableRes(R.drawable.ic_alert)
    }
}
