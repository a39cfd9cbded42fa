package unnamed

/** The message dialog of the registration screen, under the name that screen uses. */
typealias ShowMessageDialogFragment = FilterBottomSheet
