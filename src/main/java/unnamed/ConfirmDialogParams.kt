package unnamed

/** The "params" a confirm dialog reads: the dialog's view model. */
typealias ConfirmDialogParams = ShellDialogViewModel
