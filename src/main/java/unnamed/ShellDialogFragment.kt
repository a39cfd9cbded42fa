package unnamed

/** The confirm dialog, under the name its screens use. */
typealias ShellDialogFragment = FilterBottomSheet
