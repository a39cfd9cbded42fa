package unnamed

/** The state of a full-screen error dialog: the ShellFSDialog's view model. */
typealias ErrorDialogState = ShellFSDialogViewModel
