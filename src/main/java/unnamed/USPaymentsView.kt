package unnamed

/**
 * The payments tutorial's view contract (written from PaymentsTutorialFragment and
 * USPaymentsFlowPresenter, which names it ActionListener5): the slide sets and the move to the next
 * slide.
 */
interface USPaymentsView {
    /** The four-slide outdoor walkthrough, its last slide's buttons from the state. */
    fun onSelected(state: OpbTutorialActivationFlow)

    /** The two-slide indoor walkthrough, its last slide's buttons from the state. */
    fun onChanged(activationFlow: OpbTutorialActivationFlow)

    /** The four-slide first-time walkthrough. */
    fun onRetry()

    /** The next slide. */
    fun onDismiss()
}
