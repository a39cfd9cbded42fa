package unnamed

/**
 * The VoC confirmation screen as its presenter sees it: the submitted survey the screen was opened
 * with, and the two confirmations it shows.
 */
interface VocFeedbackView {
    fun getFeedbackData(): VocSubmitSurveyParameters?

    fun showPositiveConfirmation()

    fun showNegativeConfirmation()
}
