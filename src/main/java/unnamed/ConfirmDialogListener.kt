package unnamed

/**
 * What a confirm dialog reports back to its screen: the dialog's listener (primary button
 * showError, secondary button and close icon close, a body row toggled setRating, dismissed
 * showSuccess).
 */
typealias ConfirmDialogListener = RatingFeedbackView
