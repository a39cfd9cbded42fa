package unnamed

/** The listener of a ShellDialog, under the name its screens use. */
typealias ShellDialogListener = RatingFeedbackView
