package unnamed

/** The state of a full-screen error dialog: the ShellFSDialog's view model. */
typealias ErrorDialogState = ShellFSDialogViewModel

/** The same full-screen dialog model, under the name other screens use. */
typealias FullScreenDialogViewModel = ShellFSDialogViewModel
