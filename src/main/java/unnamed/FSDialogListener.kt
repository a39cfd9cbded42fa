package unnamed

/** The ShellFSDialog's listener, under the names its screens use. */
typealias FSDialogListener = DialogListener

typealias FSDialogListener2 = DialogListener
